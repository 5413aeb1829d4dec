/*
 * Supplies the SEPA deposit layout to BaseFragment2 and, when views are initialised, injects
 * itself through fragmentComponent; everything else is left to DepositSepaViewModel.
 */
package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.R
import com.callavik.callavik.databinding.DepositSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment2

class DepositSepaFragment : BaseFragment2<DepositSuccessBinding, DepositSepaViewModel>(), DepositContract.DepositSepaView {

    override fun getLayoutId(): Int = R.layout.fragment_deposit_sepa

    override fun initViews() =
            fragmentComponent.inject(this)
}
