package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.ui.trade.base.TradeAmountFragment

class DepositAmountFragment : TradeAmountFragment<DepositAmountPresenter>() {

    /**
     * Injects the presenter; BaseFragment2 attaches it to this fragment once the views are set up.
     */
    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
