/*
 * Serves as the zip function for the fiat wallet detail load. It takes the current fiat wallet,
 * asset wallet, payment provider and payout account lists plus one page of fiat transactions. It
 * resolves each transaction's id fields into object references, and does the same for its trade
 * and related trade. The transactions are changed in place, and the same object is returned.
 */
package com.callavik.callavik.ui.wallets.detail

import io.reactivex.functions.Function5
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatTransactions
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.PayoutAccount

object TransactionsCombiner : Function5<List<FiatWallet>, List<BaseWallet>, List<PaymentProvider>, List<PayoutAccount>, FiatTransactions, FiatTransactions> {
    override fun apply(fiatWallets: List<FiatWallet>,
                       assetWallets: List<BaseWallet>,
                       paymentProviders: List<PaymentProvider>,
                       payoutAccounts: List<PayoutAccount>,
                       transactions: FiatTransactions): FiatTransactions {

        // Each lookup scans its list and takes the first matching id; an id with no match sets the
        // reference to null rather than failing.
        transactions.transactions.forEach { transaction ->
            transaction.fiatWallet = fiatWallets.firstOrNull { it.id == transaction.fiatWalletId }
            transaction.provider = paymentProviders.firstOrNull { it.id == transaction.providerId }
            transaction.payoutAccount = payoutAccounts.firstOrNull { it.id == transaction.payoutAccountId }

            // A transaction without a trade, or a trade without a related trade, skips that step.
            transaction.trade?.let { trade ->
                trade.assetWallet = assetWallets.firstOrNull { it.id == trade.cryptoWalletId }
                trade.fiatWallet = fiatWallets.firstOrNull { it.id == trade.fiatWalletId }

                trade.relatedTrade?.let { relatedTrade ->
                    relatedTrade.assetWallet = assetWallets.firstOrNull { it.id == relatedTrade.cryptoWalletId }
                    relatedTrade.fiatWallet = fiatWallets.firstOrNull { it.id == relatedTrade.fiatWalletId }
                }
            }
        }

        return transactions
    }
}
