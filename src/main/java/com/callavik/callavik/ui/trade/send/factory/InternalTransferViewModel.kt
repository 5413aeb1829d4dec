/*
 * Formats an internal transfer row. It shows a title and a pluralized summary of how many wallets
 * are available. setWallets replaces both values and then calls notifyChange.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class InternalTransferViewModel @Inject
constructor(private val resourceProvider: ResourceProvider) : BaseViewModel<BaseView>() {

    var title = ""
    private set

    private var wallets: List<BaseWallet> = emptyList()

    // Recomputed on every read from the current wallet count. That count both selects the plural
    // form and fills the placeholder. For example, three wallets give the plural form for 3 with 3
    // formatted into it.
    val summary: String
    get() = resourceProvider.getQuantityStringFormatted(R.plurals.send_transfer_other_wallets, wallets.size, wallets.size)

    fun setWallets(title: String, wallets: List<BaseWallet>) {
        this.title = title
        this.wallets = wallets
        notifyChange()
    }
}
