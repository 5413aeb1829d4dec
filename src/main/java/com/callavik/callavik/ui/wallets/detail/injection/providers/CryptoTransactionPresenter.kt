/*
 * Builds the texts, icon and flags shown for one crypto transaction in a wallet's transaction
 * list. bindTransaction stores the transaction twice: here with its exact type, and in the base
 * item. Every property then works out its value on each read from that transaction, looking up
 * missing fiats, assets, contacts and payment options in DataRepository. Texts come from
 * ResourceProvider string resources, amounts go through AmountFormatter, and fiat values are
 * converted with CurrencyConverter. bindTransaction must run before getTitle, amount, subtitle or
 * the transfer branches are read, because those use cryptoTransaction with no initialization
 * check; only the flag properties check it first.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.model.totalAmount
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.injection.BaseTransactionItem
import com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter
import javax.inject.Inject

/**
 * resourceProvider is handed to BaseTransactionItem, and the getters below read it back from
 * there.
 */
open class CryptoTransactionPresenter @Inject constructor(
    resourceProvider: ResourceProvider,
    private val api: ApiService,
    private val navigator: Navigator,
    val formatter: AmountFormatter,
    private val priceConverter: CurrencyConverter,
    private val dataRepo: DataRepository
) : BaseTransactionItem<BaseView>(resourceProvider), WalletDetailSubcomponent {

    /**
     * Transaction object provided by [bindTransaction], same as [BaseTransactionItem.transaction],
     * but with correct type (so don't need to cast every time)
     */
    open lateinit var cryptoTransaction: CryptoTransaction
        protected set

    private var swap = false
    /**
     * Returns the logo URL of the transaction wallet's asset, or an empty string when the wallet
     * or its asset is missing.
     */
    override fun getTitle(): String =
        cryptoTransaction.cryptoWallet?.asset?.logoUrl ?: ""

    open fun setSwap(swap: Boolean) {
        this.swap = swap
    }

    /**
     * False before any transaction is bound, thanks to the isInitialized check, and also false
     * when the trade or its swap flag is null.
     */
    override val isSwap: Boolean get() {
        return ::cryptoTransaction.isInitialized && cryptoTransaction.trade?.swap == true
    }

    /**
     * Extra label for savings, recurring payment giveaways and swaps
     */
    override val label: String get() {
        // The checks run in order, so a trade marked as both savings and recurring payments shows
        // only the savings label. A transaction with none of the three flags gets an empty label.
        return when {
            isSavings -> resourceProvider.getString(R.string.savings)
            isRecurringPayments -> resourceProvider.getString(R.string.savings_giveaway)
            isSwap -> resourceProvider.getString(R.string.activity_swap_label)
            else -> ""
        }
    }

    override val isSavings: Boolean get() {
        return ::cryptoTransaction.isInitialized && cryptoTransaction.trade?.savings == true
    }

    /**
     * True only when the trade's reward campaign equals "recurring_payments". A null trade or
     * campaign compares unequal, so the result is false rather than an exception.
     */
    override val isRecurringPayments: Boolean get() {
        return ::cryptoTransaction.isInitialized &&
            cryptoTransaction.trade?.rewardCampaign.equals("recurring_payments")
    }

    /**
     * cryptoTransaction is set first so that setSwap reads the new trade. super.updateTransaction
     * then hands the same object to the base item, whose transaction property icon and description
     * read.
     */
    open fun bindTransaction(transaction: CryptoTransaction) {
        this.cryptoTransaction = transaction
        this.setSwap(cryptoTransaction.trade?.swap ?: false)
        super.updateTransaction(transaction)
    }

    override val icon: Drawable get() {
        // Chooses by type from the base item's transaction; a null transaction or an unlisted type
        // falls through to the outgoing icon.
        return when (transaction?.type) {
            TransactionType.TRANSFER -> {
                // A transfer with a null or blank recipient gets the outgoing icon, and one with a
                // recipient gets the send icon. The cast assumes the base transaction is the
                // CryptoTransaction that bindTransaction set.
                if ((transaction as CryptoTransaction).recipient.isNullOrBlank()) {
                    resourceProvider.getDrawable(R.drawable.ic_outgoing)
                } else {
                    resourceProvider.getDrawable(R.drawable.ic_send)
                }
            }
            TransactionType.BUY -> {
                resourceProvider.getDrawable(R.drawable.ic_buy)
            }
            TransactionType.SELL -> {
                resourceProvider.getDrawable(R.drawable.ic_sell)
            }
            TransactionType.WITHDRAWAL -> {
                resourceProvider.getDrawable(R.drawable.ic_outgoing)
            }
            TransactionType.DEPOSIT -> {
                resourceProvider.getDrawable(R.drawable.ic_incoming)
            }
            else -> {
                resourceProvider.getDrawable(R.drawable.ic_outgoing)
            }
        }
    }

    override val description: String get() {
        // For buys and sells the label uses the fiat of the trade's fiat wallet. Without that
        // wallet it falls back to the fiat in dataRepo.fiats whose id matches trade.fiatId, and to
        // "---" if the asset, its symbol or any fiat is still missing.
        return when (transaction?.type) {
            TransactionType.BUY -> {
                val asset = transaction?.trade?.assetWallet?.asset
                val walletFiat = transaction?.trade?.fiatWallet?.fiat
                val assetSymbol = asset?.getAssetSymbol()

                if (asset != null && walletFiat != null && assetSymbol != null) {
                    // A buy puts the fiat symbol first and the asset symbol second.
                    resourceProvider.getStringFormatted(
                        R.string.traded_fiat_to_crypto, walletFiat.symbol, assetSymbol
                    )
                } else { // If haven't got fiat or asset - look the fiat up by id
                    val resFiat = transaction as CryptoTransaction
                    // The first fiat with a matching id wins; no match leaves fiat null and leads
                    // to "---".
                    val fiat = dataRepo.fiats.firstOrNull {
                        it.id == resFiat.trade?.fiatId
                    }

                    if (asset != null && fiat != null && assetSymbol != null) {
                        resourceProvider.getStringFormatted(
                            R.string.traded_fiat_to_crypto,
                            fiat.symbol,
                            assetSymbol
                        )
                    } else { // Got just ids, without anything too fancy - could happen
                        "---"
                    }
                }
            }
            TransactionType.SELL -> {
                val asset = transaction?.trade?.assetWallet?.asset
                val walletFiat = transaction?.trade?.fiatWallet?.fiat
                val assetSymbol = asset?.getAssetSymbol()

                if (asset != null && walletFiat != null && assetSymbol != null) {
                    // A sell reverses the argument order: asset symbol first, then fiat symbol.
                    resourceProvider.getStringFormatted(
                        R.string.traded_crypto_to_fiat, assetSymbol, walletFiat.symbol
                    )
                } else { // If haven't got fiat or asset - look the fiat up by id
                    val resFiat = transaction as CryptoTransaction
                    val fiat = dataRepo.fiats.firstOrNull {
                        it.id == resFiat.trade?.fiatId
                    }

                    if (asset != null && fiat != null && assetSymbol != null) {
                        resourceProvider.getStringFormatted(
                            R.string.traded_crypto_to_fiat,
                            assetSymbol,
                            fiat.symbol
                        )
                    } else { // Got just ids, without anything too fancy - could happen
                        "---"
                    }
                }
            }
            TransactionType.TRANSFER -> {
                // A transfer with no recipient counts as internal. The asset is found by
                // cryptocoinId among all assets, and its symbol, or an empty string if none
                // matches, fills internal_transfer. A transfer with a recipient reads as sent.
                if (cryptoTransaction.recipient.isNullOrBlank()) {
                    val asset =
                        dataRepo.allAssets.firstOrNull { it.id == cryptoTransaction.cryptocoinId }
                    val assetName = asset?.getAssetSymbol() ?: ""

                    resourceProvider.getStringFormatted(R.string.internal_transfer, assetName)
                } else {
                    resourceProvider.getString(R.string.sent)
                }
            }
            TransactionType.WITHDRAWAL -> {
                resourceProvider.getString(R.string.withdraw)
            }
            TransactionType.DEPOSIT -> {
                resourceProvider.getString(R.string.deposit)
            }
            TransactionType.REFUND -> {
                resourceProvider.getString(R.string.refund)
            }
            TransactionType.ICO -> {
                resourceProvider.getString(R.string.ico)
            }

            else -> "---"
        }
    }

    override val subtitle2: String get() {
        return when (transaction?.type) {
            TransactionType.BUY -> {
                val paymentWallet = transaction?.trade?.fiatWallet

                // A buy names the paying fiat wallet. Without one, a voucher number on the trade
                // takes priority over the payment option found by paymentOptionId, whose name, or
                // TransactionDetailsFormatter.placeholder if none matches, fills from_wallet.
                if (paymentWallet != null) {
                    resourceProvider.getStringFormatted(R.string.from_wallet, paymentWallet.name)
                } else { // If haven't got paymentWallet - check the voucher, then the payment provider
                    val resFiat = transaction as CryptoTransaction
                    val callavikToGoNumber = resFiat.trade?.callavikToGoNumber
                    if (callavikToGoNumber != null) {
                        resourceProvider.getString(R.string.from_callavik_voucher)
                    } else {
                        val paymentProvider = dataRepo.paymentOptions.firstOrNull {
                            it.id == resFiat.trade?.paymentOptionId
                        }
                        resourceProvider.getStringFormatted(
                            R.string.from_wallet,
                            paymentProvider?.name ?: TransactionDetailsFormatter.placeholder
                        )
                    }
                }
            }
            TransactionType.SELL -> {
                val paymentWallet = transaction?.trade?.fiatWallet

                if (paymentWallet != null) {
                    resourceProvider.getStringFormatted(R.string.to_wallet, paymentWallet.name)
                } else {
                    "---"
                }
            }
            TransactionType.TRANSFER -> {
                // isReceiving is true when either from or recipient is non-blank. Inside it, from
                // is checked first, so a transfer carrying both shows from_recipient. Because one
                // of the two conditions must hold, the when always returns, and the code after it
                // runs only when both are blank.
                val isReceiving =
                    !cryptoTransaction.recipient.isNullOrBlank() || !cryptoTransaction.from.isNullOrBlank()

                // Prefer explicitly sent data
                if (isReceiving) {
                    when {
                        !cryptoTransaction.from.isNullOrBlank() -> return resourceProvider.getStringFormatted(
                            R.string.from_recipient,
                            cryptoTransaction.from
                        )
                        !cryptoTransaction.recipient.isNullOrBlank() -> return resourceProvider.getStringFormatted(
                            R.string.to_recipient,
                            cryptoTransaction.recipient
                        )
                    }
                }

                // Otherwise use the related wallet
                val rw = cryptoTransaction.relatedWallet
                // With neither address, the related wallet's name is used and phrased by
                // direction: incoming as from_wallet, outgoing as to_wallet.
                val name = rw?.name

                if (name != null) {
                    when (cryptoTransaction.direction) {
                        TransactionDirection.INCOMING -> {
                            resourceProvider.getStringFormatted(
                                R.string.from_wallet, name
                            )
                        }
                        TransactionDirection.OUTGOING -> {
                            resourceProvider.getStringFormatted(
                                R.string.to_wallet, name
                            )
                        }
                    }
                } else { // Or the matching contact
                    // Without a related wallet name, the contact whose id matches contactId is
                    // used, showing its email value when present and its name otherwise. No
                    // matching contact gives "---".
                    val contact =
                        dataRepo.contacts.firstOrNull { it.id == cryptoTransaction.contactId }

                    if (contact != null) {
                        when (cryptoTransaction.direction) {
                            TransactionDirection.INCOMING -> {
                                resourceProvider.getStringFormatted(
                                    R.string.from_recipient, contact.emailField?.value ?: contact.name
                                )
                            }
                            TransactionDirection.OUTGOING -> {
                                resourceProvider.getStringFormatted(
                                    R.string.to_recipient, contact.emailField?.value ?: contact.name
                                )
                            }
                        }
                    } else { // Got just ids, without anything too fancy - could happen
                        "---"
                    }
                }
            }
            TransactionType.WITHDRAWAL -> {
                // A withdrawal shows the recipient address when it is non-blank, and "---"
                // otherwise.
                if (!cryptoTransaction.recipient.isNullOrBlank()) {
                    resourceProvider.getStringFormatted(R.string.to_recipient, cryptoTransaction.recipient)
                } else {
                    "---"
                }
            }
            TransactionType.DEPOSIT -> {
                resourceProvider.getString(R.string.deposit)
            }
            TransactionType.REFUND -> {
                resourceProvider.getString(R.string.refund)
            }
            TransactionType.ICO -> {
                resourceProvider.getString(R.string.ico)
            }

            else -> "---"
        }
    }

    override val amount: String get() {
        // Empty when the wallet or its asset is missing. Otherwise the base item's directionPrefix
        // is put in front of totalAmount formatted for that asset.
        val asset = cryptoTransaction.cryptoWallet?.asset ?: return ""
        val amount = cryptoTransaction.totalAmount()
        return directionPrefix + formatter.formatCrypto(amount, asset)
    }

    override val subtitle: String get() {
        // Only the presence of a fiat wallet on the trade selects this branch; its fiat is used
        // again later as the fallback display currency.
        val fiat = cryptoTransaction.trade?.fiatWallet?.fiat
        if (fiat != null) {
            // The fiat with id "1" is the source currency when amountEur is converted into the
            // user's fiat.
            val eurFiat = dataRepo.fiats.firstOrNull { it.id == "1" }
            val fiatAmount = when {
                // When the transaction's currentFiatId already equals the user's fiat id,
                // currentFiatAmount is shown unchanged. If the user has no fiat and currentFiatId
                // is null, both sides are null and still match, so currentFiatAmount is formatted
                // in the trade's fiat.
                cryptoTransaction.currentFiatId == dataRepo.fiat?.id ->
                            cryptoTransaction.currentFiatAmount
                else -> {
                    val userFiat = dataRepo.fiat
                    // A missing user fiat or a missing id-"1" fiat yields 0.0 instead of an empty
                    // text.
                    if (userFiat != null && eurFiat != null) {
                        priceConverter.convertFiat(cryptoTransaction.amountEur, eurFiat, userFiat)
                    } else {
                        0.0
                    }
                }
            }
            // Formats in the user's fiat, or in the trade wallet's fiat when the user has none.
            return directionPrefix + formatter.formatFiat(fiatAmount, dataRepo.fiat ?: fiat)
        } else {
            // Without a trade fiat wallet, amountEur is converted with eurToFiat into the user's
            // fiat; if the user has no fiat, the result is an empty string.
            val fiat = dataRepo.fiat
            if (fiat != null) {
                val fiatAmount = priceConverter.eurToFiat(cryptoTransaction.amountEur, fiat)
                return directionPrefix + formatter.formatFiat(fiatAmount, fiat)
            } else {
                return ""
            }
        }
    }

    /**
     * Every crypto transaction row reports itself as highlighted, whatever its type or state.
     */
    override val isHighlighted: Boolean
        get() = true
}
