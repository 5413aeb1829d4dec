/*
 * Shows the deposit trade's additional-terms step by binding a separately injected terms view
 * model next to the fragment's own DepositViewModel. Injection happens in initViews, and
 * onViewCreated then hands the deposit wizard to the terms model and attaches it before calling
 * super.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import android.view.View
import com.callavik.callavik.ui.trade.base.TradeSummaryFragment
import javax.inject.Inject

class DepositAdditionalTermsFragment: TradeSummaryFragment<DepositViewModel>(), DepositContracts.AdditionalTermsContract {
    @Inject
    lateinit var depositSummaryAdditionalTermsViewModel: DepositAdditionalTermsViewModel

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setOnboardingViewState(depositSummaryAdditionalTermsViewModel)
        viewModel.feeText2 = depositSummaryAdditionalTermsViewModel.enabled
        depositSummaryAdditionalTermsViewModel.wizard = viewModel.wizard
        depositSummaryAdditionalTermsViewModel.attach(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }
}
