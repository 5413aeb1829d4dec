/*
 * A TradeSelectionFragment driven by PayoutProviderPresenter; its only own work is self-injection
 * in initViews.
 */
package com.callavik.callavik.ui.trade.withdraw

import com.callavik.callavik.ui.trade.base.TradeSelectionFragment

class WithdrawProviderFragment : TradeSelectionFragment<PayoutProviderPresenter>() {

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
