/*
 * When invoked on an Intent, adds the wallet's asset under coin and the wallet itself under
 * wallet, for the swap screen.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.content.Intent
import com.callavik.callavik.data.model.BaseWallet

class WalletSwapIntentInitializer(val wallet: BaseWallet) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        putWalletAndAsset(intent)
    }

    fun putWalletAndAsset(intent: Intent) {
        intent.putExtra("coin", wallet.asset)
        intent.putExtra("wallet", wallet)
    }
}
