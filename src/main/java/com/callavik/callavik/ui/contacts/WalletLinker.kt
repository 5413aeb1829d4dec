/*
 * Combiner for Observable.zip that resolves the wallet ids on each transaction into wallet objects
 * from the given fiat and crypto wallet lists. It changes the transactions in place and returns
 * the same CryptoTransactions instance. Transaction wallets and trade asset wallets are looked up
 * among the crypto wallets, trade fiat wallets among the fiat wallets.
 */
package com.callavik.callavik.ui.contacts

import com.callavik.callavik.data.model.CryptoTransactions
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.FiatWallet
import io.reactivex.functions.Function3

/**
 * Links the wallets between the transactions!
 */
object WalletLinker : Function3<List<FiatWallet>, List<CryptoWallet>, CryptoTransactions, CryptoTransactions> {

    override fun apply(fiats: List<FiatWallet>, assets: List<CryptoWallet>, transactions: CryptoTransactions): CryptoTransactions {
        return linkWallets(fiats, assets, transactions)
    }


    private fun linkWallets(fiats: List<FiatWallet>, assets: List<CryptoWallet>, transactions: CryptoTransactions): CryptoTransactions {
        for (transaction in transactions.transactions) {
            // find returns the first wallet with a matching id, or null when none matches, and
            // overwrites any earlier link.
            transaction.relatedWallet = assets.find { wallet -> wallet.id == transaction.relatedWalletId }
            transaction.cryptoWallet = assets.find { wallet -> wallet.id == transaction.walletId }
            transaction.trade?.let {
                it.assetWallet = assets.find { wallet -> wallet.id == it.cryptoWalletId }
                it.fiatWallet = fiats.find { wallet -> wallet.id == it.fiatWalletId }
            }
        }

        return transactions
    }

}
