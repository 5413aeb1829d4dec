/*
 * Supplies onboarding view state for the deposit terms screen: two observable flags with fixed
 * start values and the payment provider's terms, read from the shared wizard.
 */
package com.callavik.callavik.ui.trade.deposit

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableString
import android.text.Spanned
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

class DepositAdditionalTermsViewModel @Inject constructor() : BaseViewModel<BaseView>(), OnboardingViewState {
    private val loadingState = ObservableBoolean(false)
    private val enabledState = ObservableField(true)
    /**
     * enabled exposes loadingState, which starts false. formVisible exposes enabledState, which
     * starts true.
     */
    override val enabled get() = loadingState
    override val formVisible get() = enabledState
    override val spannedText: ObservableField<Spanned>
        get() {
            // Falls back to an empty string when the wizard has no provider or the provider has no
            // terms; each read builds a new ObservableField.
            val text = wizard.tradeData.provider?.terms ?: ""
            return ObservableField<Spanned>(SpannableString(text))
        }

    /**
     * Must be assigned before spannedText is read, or the lateinit access throws.
     */
    lateinit var wizard: WizardViewModel
}
