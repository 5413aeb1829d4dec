package com.callavik.callavik.ui.wallets.detail.walletdetail

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel

/**
 * Contract between the wallet detail screens and their view models.
 */
interface WalletDetailContract {

    interface WalletDetailView : BaseView {
        fun showCopiedMessage(titleRes: Int)
        fun setRefreshing(refreshing: Boolean)
        fun refresh()
        /**
         * Defaults to doing nothing, so only views that offer deposit options need to override it.
         */
        fun showDepositOptions() {}
    }

    /**
     * Members with default getters are optional: they default to hidden, disabled or empty. The
     * default observable getters build a new instance on every read. The actions are named after
     * the asset wallet's buttons (one buy, two sell, three swap, four send, footer deposit); a fiat
     * wallet puts deposit on action one and withdraw on action two.
     */
    interface WalletDetailViewModel : AdaptableViewModel<WalletDetailContract.WalletDetailView> {

        fun getLogoUrl(): String
        fun getTitle(): String
        val balanceText: String
        val fiatBalanceText: String
            get() = ""
        val isEmpty: Boolean
        val isDetailsVisible: Boolean
            get() = false

        val buyState: ObservableBoolean
        val isBuyVisible: Boolean
        val buyText: String
        val sellState: ObservableBoolean
        val isSellVisible: Boolean
        val sellText: String
        val swapState: ObservableBoolean
            get() = ObservableBoolean(false)
        val isSwapVisible: Boolean
            get() = false
        val swapText: String
            get() = ""
        val sendState: ObservableBoolean
            get() = ObservableBoolean(false)
        val isSendVisible: Boolean
            get() = false
        val sendText: String
            get() = ""
        val depositState: ObservableBoolean
            get() = ObservableBoolean(false)
        val isDepositVisible: Boolean
            get() = false
        val depositText: ObservableField<String>
            get() = ObservableField("")

        val isRefreshing: Boolean
            get() = false

        fun onRefresh()
        fun onLoadMore()
        /**
         * The click callbacks default to no-ops, so a screen implements only the buttons it uses.
         */
        fun onActionOneClicked(view: View?) {}
        fun onActionTwoClicked(view: View?) {}
        fun onActionThreeClicked(view: View?) {}
        fun onActionFourClicked(view: View?) {}
        fun onFooterClicked(view: View?) {}
        fun onHeaderClicked(view: View?) {}

    }

}
