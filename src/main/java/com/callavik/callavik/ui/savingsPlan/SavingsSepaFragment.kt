package com.callavik.callavik.ui.savingsPlan

import com.callavik.callavik.R
import com.callavik.callavik.databinding.SavingsSepaBinding
import com.callavik.callavik.ui.base.BaseFragment

/**
 * This SEPA deposit step has no behaviour beyond its layout and injected view model.
 */
class SavingsSepaFragment : BaseFragment<SavingsSepaBinding, SavingsSepaViewModel>() {
    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_savings_deposit_sepa
}
