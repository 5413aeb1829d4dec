/*
 * Hosts the savings deposit payment screen. On each view creation it copies the plan id and
 * payment URL from its arguments into the view model. It then schedules a redirect, or reloads the
 * transaction when the view model is already waiting.
 */
package com.callavik.callavik.ui.savingsPlan

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SavingsDepositPaymentBinding
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment

class SavingsDepositPaymentFragment : SavingsPlanBaseFragment<SavingsDepositPaymentBinding, SavingsDepositPaymentViewModel>() {

    companion object {
        const val EXTRA_URL: String = "payment_url"
        const val EXTRA_PLAN_ID = "plan_id"
    }

    override fun getLayoutId() = R.layout.fragment_savings_deposit_payment

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun hasCancelConfirmation(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are set before the branch below, so the redirect or the reload can use them.
        // Either is null when there are no arguments or the key is absent.
        viewModel.planId = arguments?.getString(EXTRA_PLAN_ID)
        viewModel.paymentUrl = arguments?.getString(EXTRA_URL)
        // A view model that is already waiting gets its transaction reloaded instead of a second
        // redirect.
        if(!viewModel.waiting){
            viewModel.scheduleRedirect()
        }else{
            viewModel.reloadTransaction()
        }

    }
}
