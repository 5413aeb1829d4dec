/*
 * Lets the price-alert view model cap input decimals and close its dialog.
 */
package com.callavik.callavik.ui.dashboard.charts

interface PriceAlertView {
    fun setDecimalLimit(decimalLimit: Int)
    fun dismissDialog()
}
