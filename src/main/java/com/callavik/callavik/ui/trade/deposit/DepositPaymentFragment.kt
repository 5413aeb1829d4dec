/*
 * Fragment for the deposit payment step. It inflates its layout, injects itself, and asks for
 * confirmation before the user cancels.
 */
package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.R
import com.callavik.callavik.databinding.DepositButtonsBinding
import com.callavik.callavik.ui.trade.base.BaseTradeFragment

class DepositPaymentFragment : BaseTradeFragment<DepositButtonsBinding, DepositPaymentViewModel>(),
    DepositPaymentContract.DepositView {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_payment
    }

    override fun shouldConfirmCancel(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. While a payment is awaited, returning to the screen reloads the
        // transaction; otherwise it schedules the URL start.
        if (viewModel.isWaitingForPayment) viewModel.reloadTransaction()
        else viewModel.scheduleUrlStart()
    }
}
