/*
 * Declares the contract for the SMS verification screen. The view model holds the bound code input
 * and the enable flags, and the view offers only a shake animation.
 */
package com.callavik.callavik.ui.trade.deposit

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface SmsVerificationContract {

    interface SmsVerificationViewModelContract : LifecycleViewModel<SmsVerificationView> {
        val smsInput: ObservableField<String>
        val confirmEnabled: ObservableBoolean
        val resendEnabled: ObservableBoolean
        val isLoading: ObservableBoolean
        fun onResendSmsClick(view: View)
        fun onResendVoiceClick(view: View)
        /**
         * The view parameter is optional, so the view model can confirm without a click, as it
         * does when a code arrives on the event bus.
         */
        fun onConfirmClick(view: View? = null)
    }

    interface SmsVerificationView : BaseView {
        fun showShakeAnimation()
    }
}
