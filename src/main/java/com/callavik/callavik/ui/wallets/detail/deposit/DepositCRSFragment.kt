package com.callavik.callavik.ui.wallets.detail.deposit

import android.os.Bundle

/**
 * Deposit screen WalletDetailFragment opens for ZEC and MIOTA wallets. It shows the wallet's
 * deposit address like the base class, which reads the wallet id from "args_wallet_id".
 */
class DepositCRSFragment : DepositAddressFragment() {

    companion object {
        fun create(walletId: String): DepositCRSFragment {
            val fragment = DepositCRSFragment()
            fragment.arguments = Bundle().apply { putString("args_wallet_id", walletId) }
            return fragment
        }
    }
}
