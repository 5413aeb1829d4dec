/*
 * View contract for a profile settings screen: it shows a wallet, the wallet's details or a named
 * newsletter, plus loading state and errors identified by an Int.
 */
package com.callavik.callavik.ui.profile

import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.Newsletter
import com.callavik.callavik.ui.base.marker.BaseView

interface ProfileSettingsView : BaseView {

    fun showWallet(wallet: CryptoWallet)
    fun showNewsletter(name: String, newsletter: Newsletter)
    fun showWalletDetails(wallet: CryptoWallet)

    fun showError(id:Int)
    fun showLoading()
    fun hideLoading()

}
