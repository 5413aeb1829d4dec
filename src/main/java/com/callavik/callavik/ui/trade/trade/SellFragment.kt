/*
 * Amount entry screen for a sell trade; its own work is just injecting itself in initViews.
 */
package com.callavik.callavik.ui.trade.trade

import com.callavik.callavik.ui.trade.base.TradeAmountFragment

class SellFragment : TradeAmountFragment<TradeAmountsPresenter>() {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
