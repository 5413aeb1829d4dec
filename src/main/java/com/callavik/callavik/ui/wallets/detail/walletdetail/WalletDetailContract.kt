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
        fun onEmptyStateShown()
        /**
         * Defaults to doing nothing, so only views that register callbacks need to override it.
         */
        fun unregisterCallbacks() {}
    }

    /**
     * Members with default getters are optional: actions and copy default to disabled and the
     * address to empty. The default observable getters build a new instance on every read.
     */
    interface WalletDetailViewModel : AdaptableViewModel<WalletDetailContract.WalletDetailView> {

        val logoUrl: String
        val footerText: String
        val isDefaultWallet: Boolean
        val isLoading: Boolean
        val isError: Boolean
        val isFooterVisible: Boolean
        val title: String
        val headerText: String
        val subtitleText: String
        val isActionEnabled: Boolean
            get() = false
        val actionText: String
        val addressText: String
            get() = ""
        val isCopyEnabled: Boolean
            get() = false
        val isRetryEnabled: Boolean
        val errorText: ObservableField<String>
            get() = ObservableField("")
        val titleText: String
            get() = ""
        val loadingState: ObservableBoolean
        val actionState: ObservableBoolean
            get() = ObservableBoolean(false)
        val copyState: ObservableBoolean
            get() = ObservableBoolean(false)
        val retryState: ObservableBoolean
            get() = ObservableBoolean(false)

        val isRefreshing: Boolean
            get() = false
        val sendState: ObservableBoolean
        val isSendEnabled: Boolean

        fun onRefresh()
        fun onLoadMore()
        /**
         * The action callbacks default to no-ops, so a screen implements only the buttons it uses.
         */
        fun onActionOneClicked(view: View) {}
        fun onActionTwoClicked(view: View) {}
        fun onActionThreeClicked(view: View) {}
        fun onActionFourClicked(view: View) {}
        fun onFooterClicked(view: View)
        fun onHeaderClicked(view: View)

    }

}
