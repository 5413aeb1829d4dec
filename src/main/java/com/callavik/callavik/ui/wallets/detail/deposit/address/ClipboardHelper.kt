/*
 * Serves as the data-binding model for one deposit-address row. It holds the current wallet
 * address and exposes the address and a localized created-at line, and copyAddress puts the
 * address on the system clipboard and confirms with a toast. updateWalletAddress must run before
 * any getter or copyAddress, because walletAddress is lateinit and reading it earlier throws.
 */
package com.callavik.callavik.ui.wallets.detail.deposit.address

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.json.JsonWalletAddressAttributes
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import java.text.DateFormat
import javax.inject.Inject

class ClipboardHelper @Inject constructor(private val clipboardManager: ClipboardManager, private val toaster: Toaster, private val resourceProvider: ResourceProvider) : BaseViewModel<BaseView>() {
    protected lateinit var walletAddress: JsonWalletAddressAttributes

    val address: String
        get() = walletAddress.address

    val createdAtText: String
        get() {
            val date = dateFormat.format(walletAddress.generated_at.date_iso8601)
            return resourceProvider.getStringFormatted(R.string.wallet_detail_address_created_at, date)
        }

    fun updateWalletAddress(walletAddress: JsonWalletAddressAttributes) {
        this.walletAddress = walletAddress
        notifyChange()
    }

    fun copyAddress(view: View?) {
        val clip = ClipData.newPlainText("acme wallet address", walletAddress.address)
        clipboardManager.setPrimaryClip(clip)
        toaster.showResource(R.string.wallet_detail_address_copied_to_clipboard)
    }

    companion object {
        /**
         * One medium-style date formatter, built once with the default locale and shared by every
         * instance.
         */
        private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)!!
    }
}
