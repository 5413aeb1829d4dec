/*
 * Contract for the view model behind a trade amount step: it exposes text, hints, validity and
 * visibility state for the view, with observable fields for values that change while shown, plus
 * click handlers for continuing and for switching amount mode.
 */
package com.callavik.callavik.ui.trade.wizard

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.Spanned
import android.view.View
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.callavik.callavik.ui.trade.base.TitledView2

interface TradeAmountViewModel : LifecycleViewModel<TitledView2> {
    val amountText: ObservableField<String>
    val amountVisibility: ObservableBoolean
    val summaryText: Spanned?
    val hint: String
    val primaryText: String
    val secondaryText: String
    val isValid: Boolean
    val selectedFiat: Fiat?
    val assetName: String?
    val currencyLabel: String?
        get() = null
    val fiatLabel: String?
        get() = null
    /**
     * currencyLabel, fiatLabel and isLoading have defaults of null, null and false, so
     * implementers may leave them out.
     */
    val isLoading: Boolean
        get() = false
    val isMaxSelected: Boolean
    val maxVisibility: ObservableBoolean
    val isEnabled: Boolean
    val errorText: String?
    val amountHint: String
    val fiatHint: String
    val cryptoHint: String

    fun refreshAmounts()
    fun onContinueClick(view: View)
    fun onSwitchAmountModeClick(view: View)
}
