/*
 * Callback that reports which CoinPrice item the user selected.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.data.CoinPrice

interface CoinPriceListener {
    fun onCoinPriceSelected(item: CoinPrice)
}
