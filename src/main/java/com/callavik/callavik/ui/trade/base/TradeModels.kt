package com.callavik.callavik.ui.trade.base

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

/**
 * This groups the nested item and view contracts under one name.
 */
interface TradeModels {

    /**
     * What the summary screen shows of a step (the fragment_trade_summary binding reads it): the
     * wallet traded from and its counterpart (a fiat wallet, provider or recipient), the amount,
     * fee and price lines, the terms, and the confirm click. The clicks on the cards, the amount
     * input (an auth code where one is asked for) and the loading state come from
     * [TradeSummaryViewModel].
     */
    interface TradeItemViewModel<V:TradeModels.ActionView> : TradeSummaryViewModel<V> {
        val summaryHeader: String get() = ""
        val walletTitle: String get() = ""
        val walletName: String
        val walletIconUrl: String?
        val walletIcon: Drawable?
        val providerTitle: String get() = ""
        val providerName: String
        val providerIconUrl: String?
        val providerIcon: Drawable?
        val hasContactField: Boolean get() = false
        val contactName: String get() = ""
        val recipientDetails: String get() = ""
        val fromAmountSpan: SpannableString
        val feeDescription: String get() = ""
        val priceSummary: String get() = ""
        val buttonTitle: String get() = ""

        /**
         * Whether the terms slider is shown; the step then also needs it switched on.
         */
        val isTermsVisible: Boolean get() = false

        /**
         * The terms switch is shown while there is a terms text.
         */
        fun hasTerms(): Boolean = termsText.isNotEmpty()

        /**
         * A note the user may type; steps without one leave the note hidden.
         */
        fun getNoteInput(): ObservableString? = null
        fun getNoteVisible(): ObservableBoolean? = null

        fun onConfirmClick(view: View)
    }

    /**
     * What a wizard step shows on its summary and the clicks it takes there.
     */
    interface TradeSummaryViewModel<V : ActionView> : LifecycleViewModel<V> {
        val stepCompleted: Boolean
        val amountText: ObservableString
        val amountVisible: ObservableBoolean
        val feeText: ObservableString
        val showHeader: Boolean
        val nextEnabled: ObservableBoolean
        val showTerms: ObservableBoolean
        val termsText: String
        val loading: ObservableBoolean
        val hint: String
        val submitting: Boolean
        val validated: Boolean
        val termsAccepted: ObservableBoolean

        fun onRetryClicked(view: View)
        fun onFirstStepClick(view: View)
        fun onPreviousStepClick(view: View)
        fun onSummaryClick(view: View)
        fun hasAmount(): Boolean

        /**
         * The amount the step shows, as text.
         */
        fun getAmountValue(): String = amountText.get() ?: ""
    }

    interface ActionView : BaseView
    {
        fun showProgress()
        fun hideProgress()
        fun onShowCheckErrors()
    }
}
