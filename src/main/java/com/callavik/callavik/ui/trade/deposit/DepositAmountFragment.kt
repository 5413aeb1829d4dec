package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.ui.trade.base.TradeAmountFragment

class DepositAmountFragment : TradeAmountFragment<DepositAmountPresenter>() {

    /**
     * Binds the presenter to this fragment once its views are set up.
     */
    override fun initViews() {
        presenter.attachView(this)
    }
}
