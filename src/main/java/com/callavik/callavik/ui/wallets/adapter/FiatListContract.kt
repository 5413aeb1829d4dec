/*
 * Holds View2, the interface of the fiat list card's view model, which adds a wallet filter, a
 * wallet list and a pending switch to WalletsOverviewViewModel.
 */
package com.callavik.callavik.ui.wallets.adapter

import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.wallets.viewmodel.WalletsOverviewViewModel

class FiatListContract {
    interface View2: WalletsOverviewViewModel<BaseView> {
        fun setFilter(value: ((FiatWallet) -> Boolean)?)

        fun setWallets(wallets: List<FiatWallet>)

        fun setPendingEnabled(value: Boolean)

        override fun matchesFilter(): Boolean
    }
}
