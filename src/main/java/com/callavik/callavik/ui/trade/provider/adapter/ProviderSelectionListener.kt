/*
 * Receives taps from provider lists; only onProviderSelected must be implemented.
 */
package com.callavik.callavik.ui.trade.provider.adapter

interface ProviderSelectionListener {

    fun onProviderClicked() {}

    fun onProviderSelected(position: Int)

    fun onAddClicked() {}
}
