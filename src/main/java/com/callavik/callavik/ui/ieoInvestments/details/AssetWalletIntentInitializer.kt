/*
 * Puts the given wallet into an Intent under the extra key extra_assetwallet when it is invoked as
 * an intent-configuring function.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.content.Intent
import com.callavik.callavik.data.model.BaseWallet

class AssetWalletIntentInitializer(val wallet: BaseWallet) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        putWallet(intent)
    }

    fun putWallet(intent: Intent) {
        intent.putExtra("extra_assetwallet", wallet)
    }
}
