package com.callavik.callavik.ui.savingsPlan

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SavingsSepaBinding
import com.callavik.callavik.ui.base.BaseFragment

/**
 * The SEPA deposit step: the plan's wizard data goes to the view model before it starts.
 */
class SavingsSepaFragment : BaseFragment<SavingsSepaBinding, SavingsSepaViewModel>() {
    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_savings_deposit_sepa

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.planData = arguments?.getParcelable("wizard_data")
        super.onViewCreated(view, savedInstanceState)
    }
}
