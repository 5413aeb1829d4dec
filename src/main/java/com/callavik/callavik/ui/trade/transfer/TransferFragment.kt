package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.ui.trade.base.TradeSummaryFragment

class TransferFragment : TradeSummaryFragment<TransferPresenter>(), TransferContract.View {

    override fun initViews() {
        // Injected members, including anything the presenter needs, stay unset until this call.
        fragmentComponent.inject(this)
    }
}
