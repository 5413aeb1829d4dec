package com.callavik.callavik.ui.trade.withdraw

import com.callavik.callavik.ui.trade.base.TradeSummaryFragment

/**
 * Screen for the withdraw step; it reuses the trade summary layout and only adds dependency
 * injection when its views are set up.
 */
class WithdrawFragment : TradeSummaryFragment<WithdrawViewModel2>(), WithdrawContracts.WithdrawViewContract {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
