/*
 * Receives the fiat wallet whose row was tapped in WalletAdapter.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.data.model.FiatWallet

interface WalletListener {

    fun onWalletSelected(wallet: FiatWallet)
}
