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

    interface TradeItemViewModel<V:TradeModels.ActionView> : LifecycleViewModel<V> {
        fun getInfo():String
        fun getFooter():String
        fun getIcon():Drawable
        fun isActive():Boolean
        fun isDivided():Boolean
        fun getTitle():String
        /**
         * Defaults to false unless an item overrides it.
         */
        fun hasAction(): Boolean = false
        fun getNote():String
        fun getSubtitle():String
        /**
         * Items are not clickable by default.
         */
        fun isClickable(): Boolean = false
        /**
         * Defaults to an empty string, so implementations need not supply secondary text.
         */
        fun getSecondaryText():String = ""
        fun isLoading():Boolean
        fun getHint():String
        fun getAmount():String
        fun isExpanded():Boolean
        fun primaryVisible(): ObservableBoolean
        fun secondaryVisible(): ObservableBoolean
        fun getLabel():String
        fun getBadge():String
        fun getKey():String
        fun getActionLabel():String
        fun isDescriptionVisible():Boolean

        /**
         * This is the only icon that may be null.
         */
        fun getSecondaryIcon():Drawable?
        fun getSummary():ObservableString
        fun getDescriptionText():SpannableString
        fun onHeaderClick(view:View)
        fun getSubhint():String
        fun secondaryEnabled(): ObservableBoolean
        fun isHighlighted():Boolean
        fun onSubtitleClick(view:View)
        fun getSecondarySummary():ObservableString
        fun onActionClick(view: View)
        fun onSecondaryClick(view:View)
        fun primaryEnabled(): ObservableBoolean
        fun onSecondaryActionClick(v:View)
        fun isSecondaryVisible():Boolean
        fun getSecondaryLabel():String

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
    }
}
