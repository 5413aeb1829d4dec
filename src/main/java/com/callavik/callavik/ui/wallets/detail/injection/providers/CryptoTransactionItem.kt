/*
 * Adjusts the inherited crypto transaction presenter's status, amount and description for one row.
 * Withdrawals get no status text and a storage-fee description built from the asset symbol, while
 * the other listed types keep the parent's wording. Both the nullable transaction and the crypto
 * transaction come from the parent.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.model.totalAmount
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class CryptoTransactionItem @Inject constructor(
        resourceProvider: ResourceProvider,
        api: ApiService,
        navigator: Navigator,
        formatter: AmountFormatter,
        priceConverter: CurrencyConverter,
        dataRepo: DataRepository
) : CryptoTransactionPresenter(resourceProvider, api, navigator, formatter, priceConverter, dataRepo) {


    /**
     * A withdrawal shows no status; any other type, or a null transaction, gets the parent's
     * status text.
     */
    override val statusText: String
        get() {
            if (transaction?.type == TransactionType.WITHDRAWAL) {
                return ""
            }
            return super.statusText
        }

    /**
     * The direction prefix plus the total formatted as metal in the wallet's asset; empty when the
     * wallet or its asset is missing.
     */
    override val amount: String
        get() {
            val wallet = cryptoTransaction.cryptoWallet
            if (wallet != null) {
                val cryptoCoin = wallet.asset
                if (cryptoCoin != null) {
                    return directionPrefix + formatter.formatMetal(cryptoTransaction.totalAmount(), cryptoCoin)
                }
            }

            return ""
        }

    override val description: String
        get() {
            // Six types reuse the parent's description; a null or unlisted type falls through to
            // "---".
            when (transaction?.type) {
                TransactionType.BUY,
                TransactionType.SELL,
                TransactionType.DEPOSIT,
                TransactionType.TRANSFER,
                TransactionType.ICO,
                TransactionType.REFUND -> return super.description
                TransactionType.WITHDRAWAL -> {
                    // The storage-fee resource string serves as a format pattern, filled with the
                    // asset symbol.
                    var key = resourceProvider.getString(R.string.activity_metal_storage_fee)
                    val wallet = cryptoTransaction.cryptoWallet
                    val symbol = wallet?.asset?.getAssetSymbol()
                    key = String.format(key, symbol)
                    return key
                }
                else -> {}
            }

            return "---"
        }

}
