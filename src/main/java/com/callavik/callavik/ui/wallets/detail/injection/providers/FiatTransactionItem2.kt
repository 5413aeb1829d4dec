/*
 * Turns one fiat transaction into the text and icon of a list row. bind stores the transaction,
 * copies its trade's swap flag and hands it to the inherited updateTransaction. The getters then
 * derive everything from that stored transaction and from the inherited transaction property. The
 * three flag getters return false before bind, but the deposit, withdrawal and transfer branches
 * of subtitle2, as well as amount and subtitle, read fiatTransaction directly, so they need bind
 * to have run first. Missing data falls back to an empty string for amounts and to "---" for text.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.model.totalAmount
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.injection.BaseTransactionItem
import javax.inject.Inject

class FiatTransactionItem2 @Inject constructor(
        resourceProvider: ResourceProvider,
        private val api: ApiService,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        private val dataRepo: DataRepository
) : BaseTransactionItem<BaseView>(resourceProvider), DetailChildComponent {

    /**
     * Set only through bind; because it is lateinit, reading it earlier throws unless the read is
     * guarded by isInitialized.
     */
    lateinit var fiatTransaction: FiatTransaction
        protected set
    /**
     * A copy of the trade's swap flag taken in bind; false when the transaction has no trade.
     */
    var swap = false


    fun bind(fiatTransaction: FiatTransaction) {
        this.fiatTransaction = fiatTransaction
        val trade = this.fiatTransaction.trade
        swap = trade?.swap ?: false
        updateTransaction(fiatTransaction)
    }

    /**
     * Incoming money uses the transaction's own savings flag; outgoing or other directions use the
     * trade's flag, and a missing trade counts as false.
     */
    override val isSavings: Boolean
        get() {
            var isSavings = false
            if (this::fiatTransaction.isInitialized) {
                isSavings = if (fiatTransaction.direction == TransactionDirection.INCOMING) {
                    fiatTransaction.savingsTransaction
                } else {
                    val trade = fiatTransaction.trade
                    trade?.savings ?: false
                }
            }
            return isSavings
        }

    override val isRecurringPayments: Boolean
        get() {
            var isRecurring = false
            if (this::fiatTransaction.isInitialized) {
                // Incoming transactions reuse the savings flag here too, so for them this getter
                // gives the same result as isSavings.
                isRecurring = if (fiatTransaction.direction == TransactionDirection.INCOMING) {
                    fiatTransaction.savingsTransaction
                } else {
                    val trade = fiatTransaction.trade
                    // Kotlin's nullable equals makes a missing trade or campaign compare as false
                    // instead of throwing.
                    trade?.rewardCampaign.equals("recurring_payments")
                }
            }
            return isRecurring
        }

    override val label: String
        get() = when {
            isSavings -> resourceProvider.getString(R.string.savings)
            isRecurringPayments -> resourceProvider.getString(R.string.savings_giveaway)
            isSwap -> resourceProvider.getString(R.string.activity_swap_label)
            else -> ""
        }

    override val isSwap: Boolean
        get() {
            var isSwap = false
            if (this::fiatTransaction.isInitialized) {
                val trade = fiatTransaction.trade
                isSwap = trade?.swap ?: false
            }
            return isSwap
        }

    override val icon: Drawable
        get() {
            // A transfer picks its arrow by direction. A transfer with any other direction, a null
            // type or an unlisted type falls through to the outgoing icon below.
            when (transaction?.type) {
                TransactionType.TRANSFER -> if (transaction?.direction == TransactionDirection.INCOMING) {
                    return resourceProvider.getDrawable(R.drawable.ic_incoming)
                } else if (transaction?.direction == TransactionDirection.OUTGOING) {
                    return resourceProvider.getDrawable(R.drawable.ic_outgoing)
                }
                TransactionType.SELL -> return resourceProvider.getDrawable(R.drawable.ic_sell)
                TransactionType.BUY -> return resourceProvider.getDrawable(R.drawable.ic_buy)
                TransactionType.DEPOSIT -> return resourceProvider.getDrawable(R.drawable.ic_incoming)
                TransactionType.WITHDRAWAL -> return resourceProvider.getDrawable(R.drawable.ic_outgoing)
                else -> {}
            }
            return resourceProvider.getDrawable(R.drawable.ic_outgoing)
        }

    override val description: String
        get() {
            when (this.transaction?.type) {
                // A buy reads fiat-to-crypto with the fiat symbol first, and a sell swaps the
                // argument order. If the crypto asset, its symbol or the fiat is missing, the
                // branch falls through to "---".
                TransactionType.BUY -> {
                    val crypto = this.transaction?.trade?.assetWallet?.asset
                    val fiat = this.transaction?.trade?.fiatWallet?.fiat
                    val symbol = crypto?.getAssetSymbol(false)

                    if (crypto != null && fiat != null && symbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, symbol)
                    }

                }
                TransactionType.SELL -> {
                    val crypto = this.transaction?.trade?.assetWallet?.asset
                    val fiat = this.transaction?.trade?.fiatWallet?.fiat
                    val symbol = crypto?.getAssetSymbol(false)

                    if (crypto != null && fiat != null && symbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, symbol, fiat.symbol)
                    }

                }
                TransactionType.DEPOSIT -> return resourceProvider.getString(R.string.deposit)
                TransactionType.WITHDRAWAL -> return resourceProvider.getString(R.string.withdraw)
                TransactionType.TRANSFER -> return resourceProvider.getString(R.string.transfer)
                else -> {}
            }


            return "---"
        }

    override val subtitle2: String
        get() {
            // Buy and sell name the asset wallet, deposit names the provider, and withdrawal names
            // the payout account's provider; any missing value ends at "---".
            when (this.transaction?.type) {
                TransactionType.BUY -> {
                    val address = this.transaction?.trade?.assetWallet
                    if (address != null) {
                        return resourceProvider.getStringFormatted(R.string.to_wallet, address.name)
                    }
                }
                TransactionType.SELL -> {
                    val address = this.transaction?.trade?.assetWallet
                    if (address != null) {
                        return resourceProvider.getStringFormatted(R.string.from_wallet, address.name)
                    }
                }
                TransactionType.DEPOSIT -> {
                    val provider = fiatTransaction.provider
                    if (provider != null) {
                        return provider.name
                    }
                }
                TransactionType.WITHDRAWAL -> {
                    val payoutProvider = fiatTransaction.payoutAccount?.payoutProvider
                    if (payoutProvider != null) {
                        return payoutProvider.name
                    }
                }
                TransactionType.TRANSFER -> {
                    // An incoming transfer with a non-blank sender shows "from". Otherwise a
                    // non-blank recipient shows "to", so an incoming transfer with a blank sender
                    // but a named recipient reads as "to". Both blank gives "---".
                    if (fiatTransaction.direction == TransactionDirection.INCOMING && !fiatTransaction.from.isBlank()) {
                        return resourceProvider.getStringFormatted(R.string.from_recipient, fiatTransaction.from)
                    } else if (!fiatTransaction.recipient.isBlank()) {
                        return resourceProvider.getStringFormatted(R.string.to_recipient, fiatTransaction.recipient)
                    }
                }
                else -> {}
            }
            return "---"
        }

    /**
     * The direction prefix plus the total formatted in the wallet's fiat; empty when the wallet or
     * its fiat is missing.
     */
    override val amount: String
        get() {
            val fiatWallet = fiatTransaction.fiatWallet
            if (fiatWallet != null) {
                val fiat = fiatWallet.fiat
                if (fiat != null) {
                    return directionPrefix + formatter.formatFiat(fiatTransaction.totalAmount(), fiat)
                }
            }

            return ""
        }

    /**
     * Shows the amount again in the user's fiat from the repository, but only when that fiat
     * differs from the wallet's.
     */
    override val subtitle: String
        get() {

            val fiatWallet = fiatTransaction.fiatWallet
            if (fiatWallet != null) {
                val fiat = fiatWallet.fiat
                if (fiat != null) {
                    val userFiat = dataRepo.fiat
                    if (userFiat != null) {
                        // Currencies are matched by id; equal ids mean the row amount is already
                        // in the user's currency, so nothing extra is shown.
                        if (userFiat.id == fiat.id) {
                            return ""
                        } else {
                            // The total is converted from the wallet's fiat to the user's fiat and
                            // formatted in the user's currency with the same direction prefix.
                            val convertedAmount = priceConverter.convertFiat(fiatTransaction.totalAmount(), fiat, userFiat)
                            return directionPrefix + formatter.formatFiat(convertedAmount, userFiat)
                        }
                    }

                }
            }

            return ""
        }
}
