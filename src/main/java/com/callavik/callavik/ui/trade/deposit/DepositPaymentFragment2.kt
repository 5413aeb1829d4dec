/*
 * Hosts the payment-provider selection screen, injected through the fragment component.
 */
package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.ui.trade.base.TradeSelectionFragment

class DepositPaymentFragment2 : TradeSelectionFragment<DepositPaymentPresenter>() {

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
