/*
 * Shows the additional-terms step of the IEO invest form, binding the terms view state and handing
 * the terms view model's enabled flag to the invest view model as its confirmed flag.
 */
package com.callavik.callavik.ui.trade.trade

import android.os.Bundle
import android.view.View
import com.callavik.callavik.ui.trade.base.TradeSummaryFragment
import javax.inject.Inject

/**
 * Step of the IEO invest form that shows the additional terms, bound via [AdditionalTermsViewModel].
 */
class AdditionalTermsFragment : TradeSummaryFragment<IeoInvestViewModel>() {

    @Inject
    lateinit var additionalTermsViewModel: AdditionalTermsViewModel

    override fun initViews() {
        // Must run before onViewCreated, which reads the injected view model.
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setOnboardingViewState(additionalTermsViewModel)
        viewModel.confirmed = additionalTermsViewModel.enabled
        additionalTermsViewModel.attach(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }
}
