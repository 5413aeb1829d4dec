/*
 * Builds the user-facing text for a transaction detail screen: title, subtitle, status title and
 * action, a longer description, the date and amounts. Most public methods take a flag saying
 * whether the transaction is fiat or crypto. They branch first on that flag and then on the
 * transaction type or status, pulling localized strings from the ResourceProvider and filling gaps
 * by looking up coins, fiats, wallets, payment options, payout accounts and contacts in the
 * DataRepository by id. Amounts go through AmountFormatter, and CurrencyConverter restates a value
 * in the user's own fiat. The class keeps no mutable state of its own, and when nothing resolves
 * it returns the placeholder or an empty string.
 */
package com.callavik.callavik.ui.wallets.detail.injection

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.totalAmount
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import java.text.DateFormat
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * The repository lists are read on every call rather than cached, so each result reflects whatever
 * the repository holds at the moment a method runs.
 */
class TransactionDetailsFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dataRepo: DataRepository,
    private val formatter: AmountFormatter,
    private val priceConverter: CurrencyConverter
) {

    companion object {
        /**
         * Returned when no title or subtitle can be built, and also substituted into the "from
         * wallet" text for a crypto buy with no known source.
         */
        val placeholder = "---"
    }

    /**
     * Picks a one-line heading from the transaction type. Buy and sell name both currencies, while
     * deposit, withdrawal and transfer use fixed or lightly formatted strings. Any case that does
     * not return falls through to the placeholder at the end.
     */
    fun getTitle(isFiatTransaction: Boolean, transaction: Transaction?): String {
        if (isFiatTransaction) {
            when (transaction?.type) {
                TransactionType.BUY -> {
                    val asset = transaction.trade?.assetWallet?.asset
                    val fiat = transaction.trade?.fiatWallet?.fiat
                    val assetSymbol = asset?.getAssetSymbol(false)

                    // All three values must be present; if the trade, either wallet or the symbol
                    // is missing, this case does not return and the placeholder is used.
                    if (asset != null && fiat != null && assetSymbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                    }
                }
                TransactionType.SELL -> {
                    val asset = transaction.trade?.assetWallet?.asset
                    val fiat = transaction.trade?.fiatWallet?.fiat
                    val assetSymbol = asset?.getAssetSymbol(false)

                    if (asset != null && fiat != null && assetSymbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, assetSymbol, fiat.symbol)
                    }
                }
                TransactionType.DEPOSIT -> {
                    return resourceProvider.getString(R.string.deposit)
                }
                TransactionType.WITHDRAWAL -> {
                    return resourceProvider.getString(R.string.withdraw)
                }
                TransactionType.TRANSFER -> {
                    return resourceProvider.getString(R.string.transfer)
                }
                else -> {}
            }
        } else {
            // In this branch the casts below expect every transaction to be a CryptoTransaction.
            // The isFiatTransaction flag, not the runtime type, decides which branch runs, so
            // callers must keep the two consistent.
            when (transaction?.type) {
                TransactionType.BUY -> {
                    val asset = transaction.trade?.assetWallet?.asset
                    val fiat = transaction.trade?.fiatWallet?.fiat
                    val assetSymbol = asset?.getAssetSymbol(false)

                    if (asset != null && fiat != null && assetSymbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                    }
                    // Second attempt when the trade carries no fiat wallet: the fiat is matched by
                    // the trade's fiatId against the repository's fiat list. For example, fiatId
                    // "5" with a fiat of id "5" in the list still gives a "traded fiat to crypto"
                    // title.
                    transaction as CryptoTransaction
                    val tradeFiat = dataRepo.fiats.firstOrNull { it.id == transaction.trade?.fiatId }

                    if (asset != null && tradeFiat != null && assetSymbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, tradeFiat.symbol, assetSymbol)
                    }
                }
                TransactionType.SELL -> {
                    val asset = transaction.trade?.assetWallet?.asset
                    val fiat = transaction.trade?.fiatWallet?.fiat
                    val assetSymbol = asset?.getAssetSymbol(false)

                    if (asset != null && fiat != null && assetSymbol != null) {
                        return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, assetSymbol, fiat.symbol)
                    }
                }
                TransactionType.DEPOSIT -> {
                    val depositID = (transaction as CryptoTransaction).cryptocoinId
                    // An unknown coin id does not fall back to the placeholder; the deposit title
                    // is still built with an empty symbol.
                    val coinaname = dataRepo.cryptocoins.firstOrNull { it.id == depositID }

                    return resourceProvider.getStringFormatted(R.string.transaction_details_deposit, coinaname?.symbol
                            ?: "")
                }
                TransactionType.WITHDRAWAL -> {
                    val code = transaction as CryptoTransaction
                    // A withdrawal from a MetalWallet is shown as a storage fee named after the
                    // metal, not as a user withdrawal.
                    return if (code.cryptoWallet is MetalWallet) {
                        String.format(resourceProvider.getString(R.string.activity_metal_storage_fee),
                                code.cryptoWallet?.asset?.name)
                    } else {
                        val withdrawID = code.cryptocoinId
                        val cryptocoin = dataRepo.cryptocoins.firstOrNull { it.id == withdrawID }?.symbol ?: ""
                        resourceProvider.getStringFormatted(R.string.transaction_details_withdraw, cryptocoin)
                    }
                }
                TransactionType.TRANSFER -> {
                    val codex = transaction as CryptoTransaction
                    // A non-blank recipient marks an outgoing send; a blank one is treated as an
                    // internal transfer labelled with the wallet asset's symbol, or an empty
                    // symbol.
                    return if (codex.recipient.isNotBlank()) {
                        resourceProvider.getString(R.string.sent)
                    } else {
                        resourceProvider.getStringFormatted(R.string.internal_transfer, codex.cryptoWallet?.asset?.getAssetSymbol()
                                ?: "")
                    }
                }
                TransactionType.ICO -> {
                    return resourceProvider.getString(R.string.ico)
                }
                TransactionType.REFUND -> {
                    return resourceProvider.getString(R.string.refund)
                }
                else -> {}
            }

        }

        // Reached for a null transaction, a null or unhandled type, or a buy or sell whose trade
        // data is incomplete.
        return placeholder
    }

    /**
     * Gives the line under the title, usually naming the wallet, provider or counterparty
     * involved. Each case returns as soon as one source resolves and otherwise falls through to
     * the placeholder.
     */
    fun getSubtitle(isFiatTransaction: Boolean, transaction: Transaction?): String {
        if (isFiatTransaction) {
            when (transaction?.type) {
                TransactionType.BUY -> {
                    // The let returns only when the trade has an asset wallet; with no wallet the
                    // method ends on the placeholder.
                    transaction.trade?.assetWallet?.let {
                        return resourceProvider.getStringFormatted(R.string.to_wallet, it.name)
                    }
                }
                TransactionType.SELL -> {
                    transaction.trade?.assetWallet?.let {
                        return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                    }
                }
                TransactionType.DEPOSIT -> {
                    // The fiat deposit provider is found by matching providerId against the
                    // payment options. An unknown id leaves the subtitle as the placeholder.
                    val paymentProvider: PaymentProvider? = dataRepo.paymentOptions.firstOrNull {
                        it.id == (transaction as FiatTransaction).providerId
                    }

                    paymentProvider?.let {
                        return it.name
                    }

                }
                TransactionType.WITHDRAWAL -> {
                    // The withdrawal subtitle is the payout provider's name, reached through the
                    // payout account matched by payoutAccountId. The account and its provider must
                    // both exist.
                    val payoutAcc: PayoutAccount? = dataRepo.payoutAccounts.firstOrNull {
                        it.id == (transaction as FiatTransaction).payoutAccountId
                    }

                    payoutAcc?.payoutProvider?.let {
                        return it.name
                    }
                }
                TransactionType.TRANSFER -> {
                    // The recipient wins over the sender: "from" is shown only when the recipient
                    // is null or blank.
                    transaction.recipient?.let {
                        if (it.isNotBlank())
                            return resourceProvider.getStringFormatted(R.string.to_recipient, it)
                    }

                    transaction.from?.let {
                        if (it.isNotBlank())
                            return resourceProvider.getStringFormatted(R.string.from_recipient, it)
                    }
                }
                else -> {}
            }
        } else {

            when (transaction?.type) {
                TransactionType.BUY -> {
                    transaction.trade?.fiatWallet?.let {
                        return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                    }

                    val transx = (transaction as CryptoTransaction).trade

                    // Order of sources for the buy subtitle: the trade's fiat wallet, then a
                    // voucher (any non-null callavikToGoNumber), then the payment option. If none
                    // resolves, the placeholder is used inside the "from wallet" text rather than
                    // returned bare.
                    if (transx?.callavikToGoNumber != null) {
                        return resourceProvider.getString(R.string.from_callavik_voucher)
                    }

                    val paymentProviderID = (transaction as CryptoTransaction).trade?.paymentOptionId
                    val paymentProvider: PaymentProvider? = dataRepo.paymentOptions.firstOrNull {
                        it.id == paymentProviderID
                    }
                    paymentProvider?.let {
                        return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                    }
                    return resourceProvider.getStringFormatted(R.string.from_wallet, placeholder)
                }
                TransactionType.SELL -> {
                    transaction.trade?.fiatWallet?.let {
                        return resourceProvider.getStringFormatted(R.string.to_wallet, it.name)
                    }
                }
                TransactionType.DEPOSIT -> {
                    val transx = (transaction as CryptoTransaction)

                    // A non-blank recipient gives "from <recipient>"; otherwise the plain deposit
                    // label is used, so this case never reaches the placeholder.
                    if (transx.recipient.isNotBlank()) {
                        return resourceProvider.getStringFormatted(R.string.from_recipient, transx.recipient)
                    } else {
                        return resourceProvider.getString(R.string.deposit)
                    }

                }
                TransactionType.WITHDRAWAL -> {
                    val transx = transaction as CryptoTransaction

                    // Without a recipient there is nothing to show, so the placeholder is returned
                    // rather than an empty "to" line.
                    if (transx.recipient.isBlank()) {
                        return placeholder
                    }

                    val result = StringBuilder()

                    result.append(resourceProvider.getStringFormatted(R.string.to_recipient, transx.recipient))

                    // The destination tag goes on its own line. For example, recipient "abc" with
                    // tag "42" gives the "to abc" text, a line break, then the tag text with 42.
                    if (transx.destinationTag != null) {
                        result.appendLine()
                        result.append(resourceProvider.getStringFormatted(R.string.transaction_details_tag, transx.destinationTag))
                    }

                    return result.toString()
                }
                TransactionType.TRANSFER -> {
                    (transaction as CryptoTransaction).let {
                        // The explicit addresses come first. Only when both are blank does the
                        // method try the related wallet and then the contact.
                        if (it.recipient.isNotBlank() || it.from.isNotBlank()) {

                            val result = StringBuilder()

                            // When both parties are set, the "from" and "to" texts are appended
                            // one after the other with no separator between them.
                            if (it.from.isNotBlank()) {
                                result.append(resourceProvider.getStringFormatted(R.string.from_recipient, it.from))
                            }

                            if (it.recipient.isNotBlank()) {
                                result.append(resourceProvider.getStringFormatted(R.string.to_recipient, it.recipient))
                            }

                            if (it.destinationTag != null) {
                                result.appendLine()
                                result.append(resourceProvider.getStringFormatted(R.string.transaction_details_tag,
                                        it.destinationTag))
                            }

                            return result.toString()
                        }
                        // This fallback applies to a transfer between the user's own wallets.
                        // Direction decides whether the related wallet is named as the source or
                        // the destination.
                        transaction.relatedWallet?.name?.let { name ->
                            return when (transaction.direction) {
                                TransactionDirection.INCOMING -> resourceProvider.getStringFormatted(R.string.from_wallet, name)
                                TransactionDirection.OUTGOING -> resourceProvider.getStringFormatted(R.string.to_wallet, name)
                            }
                        }

                        // This last fallback matches the contact by contactId and shows the
                        // contact's email value if one exists, otherwise the contact's name. If no
                        // contact matches, the placeholder is returned.
                        dataRepo.contacts.firstOrNull { contact ->
                            contact.id == it.contactId
                        }?.let { contact ->
                            return when (transaction.direction) {
                                TransactionDirection.INCOMING -> resourceProvider.getStringFormatted(R.string.from_recipient, contact.emailField?.value
                                        ?: contact.name)
                                TransactionDirection.OUTGOING -> resourceProvider.getStringFormatted(R.string.to_recipient, contact.emailField?.value
                                        ?: contact.name)
                            }

                        }
                    }
                }
                TransactionType.ICO -> {
                    return resourceProvider.getString(R.string.ico)
                }
                TransactionType.REFUND -> {
                    return resourceProvider.getString(R.string.refund)
                }
                else -> {}
            }
        }
        return placeholder
    }

    /**
     * Maps the transaction status to a headline, and pairs with getStatusAction, which gives the
     * matching button text for the same cases. Only a pending deposit differs from other pending
     * types.
     */
    fun getStatusTitle(transaction: Transaction?): String {
        when (transaction?.status) {
            TransactionStatus.WAITING_FOR_PAYMENT -> {
                return resourceProvider.getString(R.string.transaction_detail_deposit_waiting)
            }
            TransactionStatus.PENDING -> {
                return when (transaction.type) {
                    TransactionType.DEPOSIT -> resourceProvider.getString(R.string.pending)
                    else -> resourceProvider.getString(R.string.transaction_details_waiting_for_email_confirmation)
                }
            }
            else -> {}
        }

        // Every other status, and a null transaction, gets the email-confirmation headline, the
        // same as a pending non-deposit.
        return resourceProvider.getString(R.string.transaction_details_waiting_for_email_confirmation)
    }

    /**
     * Mirrors getStatusTitle case for case: make payment, finish deposit, or resend email.
     */
    fun getStatusAction(transaction: Transaction?): String {
        when (transaction?.status) {
            TransactionStatus.WAITING_FOR_PAYMENT -> {
                return resourceProvider.getString(R.string.transaction_details_make_payment)
            }
            TransactionStatus.PENDING -> {
                return when (transaction.type) {
                    TransactionType.DEPOSIT -> resourceProvider.getString(R.string.transaction_detail_deposit_finish)
                    else -> resourceProvider.getString(R.string.resend_email)
                }
            }
            else -> {}
        }

        // Any status other than the two handled above, including null, gets the resend-email
        // action.
        return resourceProvider.getString(R.string.resend_email)
    }

    /**
     * Builds a multi-part body. Crypto buys and sells give plain text lines, crypto deposits and
     * withdrawals give HTML with links and br separators, and fiat transactions give fee and
     * payout details. The caller must render the result to suit each case.
     */
    fun getDescription(isFiatTransaction: Boolean, transaction: Transaction?): String {
        val message = StringBuilder()

        if (!isFiatTransaction) {
            // In the crypto branch a null transaction or null type returns an empty string at
            // once. The fiat branch instead reaches the end and returns whatever was appended,
            // which is empty.
            when (transaction?.type ?: return "") {

                TransactionType.BUY -> {
                    // Crypto buy and sell produce three lines: the traded amount with its
                    // unit-price summary, the fiat wallet label, and the full date.
                    message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded,
                            formatAmount(false, transaction), formatTradeSummary(transaction)))
                    message.appendLine()
                    message.append(formatWalletLabel(transaction))
                    message.appendLine()
                    message.append(formatDate(isFiatTransaction, transaction))
                }
                TransactionType.SELL -> {
                    message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded,
                            formatAmount(false, transaction), formatTradeSummary(transaction)))
                    message.appendLine()
                    message.append(formatWalletLabel(transaction))
                    message.appendLine()
                    message.append(formatDate(isFiatTransaction, transaction))
                }
                TransactionType.TRANSFER -> {
                    // A transfer shows only its purpose message, and only when the purpose is
                    // non-blank; otherwise the body stays empty.
                    transaction?.purpose?.let {
                        if (it.isNotBlank()) {
                            return resourceProvider.getStringFormatted(R.string.transaction_detail_message, transaction.purpose)
                        }
                    }
                }
                TransactionType.WITHDRAWAL -> {
                    val transx = transaction as CryptoTransaction

                    // Metal storage fees get a fixed explanation and skip the link building below.
                    if (transx.cryptoWallet is MetalWallet) {
                        return resourceProvider.getString(R.string.transaction_detail_metal_weekly_storage_fee)
                    }

                    // Links are built only once a blockchain transaction id exists. Both explorer
                    // URL templates come from the coin matched by cryptocoinId.
                    if (!transx.txId.isNullOrEmpty()) {
                        val withdrawID = transx.cryptocoinId
                        val wURL = dataRepo.cryptocoins.firstOrNull { it.id == withdrawID }?.urlCheckAdress
                        val wURLx = dataRepo.cryptocoins.firstOrNull { it.id == withdrawID }?.urlCheckTransaction

                        if (wURL != null) {
                            // Each %s in the template is replaced with the recipient. For example,
                            // template "T%s" and recipient "abc" give a link to "Tabc" whose text
                            // is abc.
                            val address = "<a href=\"" + wURL.replace("%s", transx.recipient) + "\">" + transx.recipient + "</a>"
                            message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_recipient, address))
                        }
                        // The br separator is appended even when the address URL is missing, so
                        // the transaction-id line always starts on a new line.
                        message.append("<br>")

                        if (wURLx != null) {
                            val code = "<a href=\"" + wURLx.replace("%s", transx.txId ?: "") + "\">" + transx.txId + "</a>"
                            message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_transaction_id,
                                    code))
                        }
                    }
                }

                TransactionType.DEPOSIT -> {
                    val transx = (transaction as CryptoTransaction)

                    if (!transx.txId.isNullOrEmpty()) {
                        val depositID = transx.cryptocoinId
                        val urlA = dataRepo.cryptocoins.firstOrNull { it.id == depositID }?.urlCheckAdress
                        val urlT = dataRepo.cryptocoins.firstOrNull { it.id == depositID }?.urlCheckTransaction

                        val receipient: String = transx.recipient
                        val tag = transx.destinationTag

                        if (urlA != null) {
                            val address = urlA.replace("%s", receipient)
                            val code: String

                            // Picks the bracketed part after the wallet name. A recipient with a
                            // non-empty tag gives a link whose text is recipient/tag, for example
                            // "r1/7". A recipient alone links just "r1". An empty substituted URL
                            // or an empty recipient gives bare "()".
                            if (address.isEmpty()) {
                                code = "()"
                            } else if (!tag.isNullOrEmpty() && receipient.isNotEmpty()) {
                                code = "(<a href=\"" + address + "\"> " + receipient + "/" + tag + "</a>)"
                            } else if (receipient.isNotEmpty()) {
                                code = "(<a href=\"" + address + "\"> " + receipient + "</a>)"
                            } else {
                                code = "()"
                            }

                            val wallet = transx.cryptoWallet
                            val walletName: String? = wallet?.name

                            message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_your_wallet, walletName + code))
                        }
                        message.append("<br>")

                        if (urlT != null) {
                            val dataTransaction = "<a href=\"" + urlT.replace("%s", transx.txId ?: "") + "\">" + transx.txId + "</a>"
                            message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_transaction_id,
                                    dataTransaction))
                        }
                    }
                }
                else -> {}
            }

        } else {
            when (transaction?.type) {
                TransactionType.DEPOSIT -> {
                    // The fiat deposit body is only the fee. The wallet is found by fiatWalletId,
                    // and its fiat sets the currency the fee is formatted in.
                    val transx = transaction as FiatTransaction
                    val fiatW = dataRepo.fiatWallets.firstOrNull {
                        it.id == transx.fiatWalletId
                    }
                    val myCurrency = fiatW?.fiat

                    // The fee text is built only when a fiat is known and the formatter returns a
                    // non-null string; otherwise fee is null.
                    val fee = myCurrency?.let {
                        val formattedFee = formatter.formatFiat(transx.fee, it)
                        if (formattedFee != null)
                            resourceProvider.getStringFormatted(R.string.transaction_detail_fee, formattedFee)
                        else
                            null
                    }
                    message.append(fee)
                }
                TransactionType.WITHDRAWAL -> {

                    val transx = transaction as FiatTransaction

                    // When the payout provider is already attached to the transaction, its name
                    // and the fee are shown directly. Otherwise the account is looked up by id.
                    if (transx.payoutAccount?.payoutProvider != null) {
                        message.append(transx.payoutAccount?.payoutProvider?.name)
                        message.appendLine()

                        val fee = transx.fiatWallet?.fiat?.let {
                            val formattedFee = formatter.formatFiat(transx.fee, it)
                            if (formattedFee != null)
                                resourceProvider.getStringFormatted(R.string.transaction_detail_fee, formattedFee)
                            else
                                null
                        }
                        message.append(fee)
                    } else {
                        val providerID = transx.payoutAccountId

                        val fields: PayoutAccount? = dataRepo.payoutAccounts.firstOrNull {
                            it.id == providerID
                        }

                        // The provider field marked primary identifies which of the account's
                        // stored fields to display, as "alias: value".
                        val primaryFieldID = fields?.payoutProvider?.fields?.firstOrNull { it.primary }?.id
                        val fieldValue = fields?.fields?.firstOrNull { it.payoutProviderFieldId == primaryFieldID }?.value
                        val fieldName = fields?.fields?.firstOrNull { it.payoutProviderFieldId == primaryFieldID }?.alias

                        message.append(fieldName)
                        message.append(": ")
                        message.append(fieldValue)
                        message.appendLine()

                        val fee = transx.fiatWallet?.fiat?.let {
                            val formattedFee = formatter.formatFiat(transx.fee, it)
                            if (formattedFee != null)
                                resourceProvider.getStringFormatted(R.string.transaction_detail_fee, formattedFee)
                            else
                                null
                        }
                        message.append(fee)
                    }
                }

                TransactionType.BUY -> {
                    // A fiat buy or sell shows the crypto amount traded, from the trade's
                    // amountCryptocoin, instead of the transaction total used in the crypto
                    // branch.
                    message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded,
                            formatTradeAmount(transaction), formatTradeSummary(transaction)))

                }
                TransactionType.SELL -> {
                    message.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded,
                            formatTradeAmount(transaction), formatTradeSummary(transaction)))

                }
                else -> {}
            }
        }

        return message.toString()
    }

    /**
     * Only crypto transactions get a date, in the default locale's FULL date style; the fiat side
     * returns an empty string.
     */
    fun formatDate(isFiatTransaction: Boolean, transaction: Transaction?): String {
        if (!isFiatTransaction) {
            val format = SimpleDateFormat.getDateInstance(DateFormat.FULL)
            return format.format(transaction?.time)
        }

        return ""
    }

    /**
     * Formats the transaction's total with the prefix in front. Fiat uses the wallet's fiat, metal
     * uses the weight unit, and a cryptocoin uses its own precision. The precision argument
     * overrides the asset's precision.
     */
    fun formatAmount(isFiatTransaction: Boolean, transaction: Transaction?, amountPrefix: String = "", precision: Int? = null): String {
        if (isFiatTransaction) {
            (transaction as FiatTransaction).fiatWallet?.fiat?.let {
                return "$amountPrefix${formatter.formatFiat(transaction.totalAmount(), it)}"
            }

            return ""
        } else {
            val wallet = (transaction as CryptoTransaction).cryptoWallet
            val asset = wallet?.asset

            // The asset type picks the formatter. An asset that is neither Metal nor Cryptocoin,
            // or a missing wallet, yields an empty string.
            return when (asset) {
                is Metal -> "$amountPrefix${formatter.formatMetal(transaction.totalAmount(), asset, precision
                        ?: asset.precision, amountOnly = false, withUnit = true)}"

                is Cryptocoin -> "$amountPrefix${formatter.formatCrypto(transaction.totalAmount(), asset, precision
                        ?: asset.precision)}"

                else -> ""
            }
        }
    }

    /**
     * Gives a secondary amount restated in the user's chosen fiat, read from dataRepo.fiat, for
     * showing beside the native amount.
     */
    fun formatAmountWithPrefix(isFiatTransaction: Boolean,
                               transaction: Transaction?, amountPrefix: String): String {
        if (isFiatTransaction) {
            (transaction as FiatTransaction).fiatWallet?.fiat?.let {
                // With no user fiat set, the placeholder is returned instead of a converted
                // amount.
                val myCurrency: Fiat = dataRepo.fiat
                        ?: return placeholder

                // When the wallet is already in the user's currency, a second figure would repeat
                // the first, so an empty string is returned.
                if (myCurrency.id == it.id) {
                    return ""
                }

                return "$amountPrefix${formatter.formatFiat(priceConverter.convertFiat(transaction.totalAmount(), it, myCurrency), myCurrency)}"
            }

            return ""
        } else {
            (transaction as CryptoTransaction).trade?.fiatWallet?.fiat?.let {
                // The fiat with id "1", held as eur, is the source currency for converting
                // amountEur below.
                val eur = dataRepo.fiats.firstOrNull { it.id == "1" }

                // A stored currentFiatAmount is used as is when it is already in the user's fiat.
                // Otherwise amountEur is converted from eur into the user's fiat.
                val totAmo = if (transaction.currentFiatId == dataRepo.fiat?.id) {
                    transaction.currentFiatAmount
                } else {

                    val myCurrency: Fiat? = dataRepo.fiat

                    if (eur != null && myCurrency != null) {
                        priceConverter.convertFiat(transaction.amountEur, eur, myCurrency)
                    } else {
                        // If eur is missing from the list or no user fiat is set, the amount falls
                        // back to zero rather than failing.
                        0.toDouble()
                    }

                }

                // The chosen amount is formatted with the user's fiat, or the trade wallet's fiat
                // when none is set.
                return "$amountPrefix${formatter.formatFiat(totAmo, dataRepo.fiat ?: it)}"
            }

            // For a crypto transaction without a trade fiat wallet, amountEur is converted
            // straight into the user's fiat.
            dataRepo.fiat?.let {
                var totAmo = priceConverter.eurToFiat(transaction.amountEur, it)
                var prefix = ""

                // Any result below 0.01, including zero or negative, is shown as "less than 0.01".
                // For example, 0.004 with prefix "+" becomes " + < " followed by 0.01 formatted in
                // the user's fiat.
                if (totAmo < 0.01) {
                    totAmo = 0.01
                    prefix = " $amountPrefix < "
                } else {
                    prefix = "$amountPrefix"
                }

                return "${prefix}${formatter.formatFiat(totAmo, it)}"
            }
        }

        // Reached when no user fiat is set in the crypto path, with no trade fiat wallet to fall
        // back on.
        return placeholder
    }

    /**
     * Returns the windowBg color for every name passed in.
     */
    fun getBackgroundColor(name: String): Int {
        return resourceProvider.getColor(R.color.windowBg)
    }

    /**
     * Formats the amount of cryptocoins traded on a trade
     */
    private fun formatTradeAmount(transaction: Transaction?, precision: Int? = null): String {
        // Needs the trade's asset wallet with an asset to choose the formatting. A missing
        // amountCryptocoin is formatted as 0.0.
        transaction?.trade?.assetWallet?.asset?.let { asset ->
            return formatter.formatAsset(transaction.trade?.amountCryptocoin
                    ?: 0.0, asset, precision ?: asset.precision)
        }

        return ""
    }

    /**
     * Formats the description of traded wallet in the "traded X for Y" string
     */
    private fun formatWalletLabel(transaction: Transaction?): String {
        // The label is built from the trade's fiat wallet symbol. Without it, the wallet line in
        // the crypto buy or sell description is empty.
        val fiat = transaction?.trade?.fiatWallet?.fiat?.symbol

        fiat?.let {
            return resourceProvider.getStringFormatted(R.string.transaction_detail_wallet, it)
        }

        return ""
    }

    /**
     * Gives the fiat of the trade's fiat wallet; formatTradeSummary uses it to format the price.
     */
    fun getFiat(transaction: Transaction?): Fiat? {
        return transaction?.trade?.fiatWallet?.fiat
    }

    /**
     * Formats the unit price of traded wallet in the "X EUR" string
     */
    private fun formatTradeSummary(transaction: Transaction?): String {
        getFiat(transaction)?.let {

            // The traded asset is matched by the trade's cryptocoinId across all assets, so its
            // symbol can go before the price. The price precision comes from the asset wallet's
            // precisionForFiat, or -1 when that asset is absent.
            dataRepo.allAssets.firstOrNull { asset ->
                asset.id == transaction?.trade?.cryptocoinId
            }?.let { traded ->
                return resourceProvider.getStringFormatted(R.string.transactions_details_asset,
                        traded.getAssetSymbol(true), formatter.formatFiat(transaction?.trade?.price
                        ?: 0.toDouble(), it, transaction?.trade?.assetWallet?.asset?.precisionForFiat
                        ?: -1))
            }

            // If no asset matches, only the formatted price is returned, without a symbol.
            return formatter.formatFiat(transaction?.trade?.price ?: 0.toDouble(), it,
                    transaction?.trade?.assetWallet?.asset?.precisionForFiat
                            ?: -1)
        }

        return ""
    }
}
