/*
 * Declares the contract for the deposit payment screen. The view model owns observable flags for
 * submit, loading and error state that a layout can bind, and it handles the continue and cancel
 * clicks.
 */
package com.callavik.callavik.ui.trade.deposit

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface DepositPaymentContract {
    interface DepositView : BaseView

    interface DepositViewModel : LifecycleViewModel<DepositView> {
        val isValid: Boolean
        val input: String
        val submitEnabled: ObservableBoolean
        val isLoading: ObservableBoolean
        val errorVisible: ObservableBoolean
        fun onContinueClick(view: View)

        fun onCancelClick(button: View)
    }
}
