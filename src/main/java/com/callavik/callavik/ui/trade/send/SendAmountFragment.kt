/*
 * Send amount screen; it injects itself in initViews, right before inflation.
 */
package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.ui.trade.base.TradeAmountFragment

class SendAmountFragment : TradeAmountFragment<SendAmountPresenter>() {

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
