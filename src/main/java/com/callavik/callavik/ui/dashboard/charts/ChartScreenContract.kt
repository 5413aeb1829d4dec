/*
 * Declares what the chart screen's view model exposes to data binding: observable label texts and
 * loading or error visibility flags for the layout to watch, plain currency, period and asset
 * strings, and click handlers for adding a price alert and for four chart actions.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.databinding.ObservableField
import android.view.View

interface ChartScreenContract {
    val titleLabel: ObservableField<String>

    val subtitleLabel: ObservableField<String>

    val valueLabel: ObservableField<String>

    val hintLabel: ObservableField<String>

    val footnoteLabel: ObservableField<String>

    val isErrorVisible: ObservableField<Boolean>

    val isLoadingVisible: ObservableField<Boolean>

    val currencyCode: String

    val periodText: String

    val assetName: String

    val assetSymbol: String

    fun onAddPriceAlertClicked(v : View)

    fun onFirstActionClicked(v: View)

    fun onSecondActionClicked(v: View)

    fun onThirdActionClicked(v: View)

    fun onFourthActionClicked(v: View)
}
