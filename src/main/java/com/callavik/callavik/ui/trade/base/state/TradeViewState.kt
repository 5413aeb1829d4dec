/*
 * Declares what a trade screen's view state exposes to its layout: display strings, observable
 * flags that bound views can follow, plain boolean flags, optional drawables and a description. It
 * also declares click handlers for buy, sell, deposit and withdraw, plus a nested callback
 * signalling completion.
 */
package com.callavik.callavik.ui.trade.base.state

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View

interface TradeViewState {
    val amount: String
    val fee: String
    val summary: String
    val header: String
    val message: String
    val footer: String
    val hint: String
    val currency: String
    val currencyCode: String
    val subtitle: String
    val label: String
    val buttonText: String

    /**
     * These are ObservableBoolean rather than Boolean, so a data-bound view updates when the flag
     * is set later, without the whole state being rebound.
     */
    val amountField: ObservableBoolean
    val feeField: ObservableBoolean
    val totalField: ObservableBoolean
    val statusField: ObservableBoolean

    val isChecked: Boolean
    val isEnabled: Boolean
    val isVisible: Boolean
    val isLoading: Boolean
    val isSelected: Boolean

    val icon: Drawable?
    val background: Drawable?

    val description: String?

    fun onBuyClick(view: View)
    fun onSellClick(view: View)
    fun onDepositClick(view: View)
    fun onWithdrawClick(view: View)

    interface Callback {
        fun onComplete()
    }
}
