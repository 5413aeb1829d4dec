/*
 * Holds View2, the interface of the stacked asset card's view model, which adds a BaseWallet
 * filter, a wallet list, a pending switch and a default switch.
 */
package com.callavik.callavik.ui.wallets.adapter

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.wallets.viewmodel.WalletsDetailViewModel

interface StackedWalletContract {
    interface View2: WalletsDetailViewModel<BaseView> {

        fun setFilter(filter: ((BaseWallet) -> Boolean)?)

        fun setWallets(wallets: List<BaseWallet>)

        fun setPendingEnabled(value: Boolean)

        fun setDefaultEnabled(value: Boolean)

        override fun matchesFilter(): Boolean
    }
}
