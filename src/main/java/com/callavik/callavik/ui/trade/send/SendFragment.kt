/*
 * Trade-summary fragment for the send flow; initViews only asks the fragment component to inject
 * its dependencies.
 */
package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.ui.trade.base.TradeSummaryFragment

class SendFragment : TradeSummaryFragment<SendSummaryView>(), SendContract.SendViewContract {
    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
