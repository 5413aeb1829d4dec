/*
 * Turns a Trade into display strings: title, subtitle, multi-line details, date and crypto and
 * fiat amounts. Values are read first from the trade's nested asset and fiat wallets. Outside the
 * summary screen, DataRepository lists (fiats, paymentOptions, allAssets) are searched by id when
 * the nested data is missing. The isSummaryScreen flag picks between these paths, and the
 * non-summary path adds those lookups and a date line. When required data is absent, title,
 * subtitle and fiat amount fall back to DASH, while detail pieces fall back to an empty string.
 */
package com.callavik.callavik.ui.trade.trade

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.TransactionTime
import com.callavik.callavik.data.model.enums.TradeType
import java.text.SimpleDateFormat
import javax.inject.Inject

class TradeFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dataRepo: DataRepository,
    private val formatter: AmountFormatter,
    private val priceConverter: CurrencyConverter
) {

    companion object {
        /**
         * Placeholder returned when a title, subtitle or fiat amount cannot be built.
         */
        private const val DASH = "---"
    }

    /**
     * BUY puts the fiat symbol first in traded_fiat_to_crypto, and SELL puts the asset symbol
     * first in traded_crypto_to_fiat. A null trade, a null type, any other type or a missing asset
     * symbol all end in DASH.
     */
    fun getTradeTitle(isSummaryScreen: Boolean, trade: Trade?): String {
        if (isSummaryScreen) {
            trade?.type?.let { type ->
                when (type) {
                    TradeType.BUY -> {
                        val wallet = trade.assetWallet?.asset
                        val fiat = trade.fiatWallet?.fiat
                        val assetSymbol = wallet?.getAssetSymbol(false)
                        if (wallet != null && fiat != null && assetSymbol != null) {
                            return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                        }
                    }
                    TradeType.SELL -> {
                        val wallet = trade.assetWallet?.asset
                        val fiat = trade.fiatWallet?.fiat
                        val assetSymbol = wallet?.getAssetSymbol(false)
                        if (wallet != null && fiat != null && assetSymbol != null) {
                            return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, assetSymbol, fiat.symbol)
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            // Unlike the summary branch, this branch retries with a fiat looked up by trade.fiatId
            // when the trade carries no fiat wallet.
            trade?.type?.let { tradeType ->
                when (tradeType) {
                    TradeType.BUY -> {
                        val wallet = trade.assetWallet?.asset
                        val fiat = trade.fiatWallet?.fiat
                        val assetSymbol = wallet?.getAssetSymbol(false)
                        if (wallet != null && fiat != null && assetSymbol != null) {
                            return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                        } else {
                            // No fiat wallet on the trade: look the fiat up by its id
                            var fiat = dataRepo.fiats.find { fiat -> fiat.id == trade.fiatId }
                            if (wallet != null && fiat != null && assetSymbol != null) {
                                return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                            }
                        }
                    }
                    TradeType.SELL -> {
                        val wallet = trade.assetWallet?.asset
                        val fiat = trade.fiatWallet?.fiat
                        val assetSymbol = wallet?.getAssetSymbol(false)
                        if (wallet != null && fiat != null && assetSymbol != null) {
                            return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, assetSymbol, fiat.symbol)
                        } else {
                            // No fiat wallet on the trade: look the fiat up by its id
                            var fiat = dataRepo.fiats.find { fiat -> fiat.id == trade.fiatId }
                            if (wallet != null && fiat != null && assetSymbol != null) {
                                return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, assetSymbol, fiat.symbol)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return DASH
    }

    /**
     * On the summary screen, BUY reads "to" the asset wallet and SELL reads "from" it. A null
     * trade or type, another type, or a missing asset wallet gives DASH.
     */
    fun getTradeSubtitle(isSummaryScreen: Boolean, trade: Trade?):String {
        if (isSummaryScreen) {
            trade?.type?.let { tradeType ->
                when (tradeType) {
                    TradeType.BUY -> {
                        trade.assetWallet?.let {
                            return resourceProvider.getStringFormatted(R.string.to_wallet, it.name)
                        }
                    }
                    TradeType.SELL -> {
                        trade.assetWallet?.let {
                            return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            trade?.type?.let { tradeType ->
                when (tradeType) {
                    TradeType.BUY -> {
                        // Look the payment option up by its id, fall back to the asset wallet
                        var paymentOption = dataRepo.paymentOptions.find { paymentOption -> paymentOption.id == trade.paymentOptionId }
                        // The run block is reached only when no payment option matches, because
                        // the let block returns whenever one is found. So a BUY shows "from" the
                        // payment option if one is known, and otherwise "to" the asset wallet.
                        paymentOption?.let {
                            return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                        } ?: run {
                            trade.assetWallet?.let {
                                return resourceProvider.getStringFormatted(R.string.to_wallet, it.name)
                            }
                        }
                    }
                    TradeType.SELL -> {
                        trade.assetWallet?.let {
                            return resourceProvider.getStringFormatted(R.string.from_wallet, it.name)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return DASH
    }

    /**
     * Outside the summary screen the text has three lines: traded amount and price, wallet fiat
     * symbol, then the full date. The summary screen stops after the second line. The line breaks
     * are appended even when a piece is empty, so a missing fiat wallet leaves a blank middle
     * line.
     */
    fun getTradeDetails(summaryScreen: Boolean, trade: Trade?): String {
        val builder = StringBuilder()
        if (!summaryScreen) {
            trade?.type?.let { tradeType ->
                when (tradeType) {
                    TradeType.BUY -> {
                        builder.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded, formatCryptoAmount(trade), formatAssetPrice(trade)))
                        builder.appendLine()
                        builder.append(getFiatSymbolText(trade))
                        builder.appendLine()
                        builder.append(formatDate(summaryScreen,trade))
                    }
                    TradeType.SELL -> {
                        builder.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded, formatCryptoAmount(trade), formatAssetPrice(trade)))
                        builder.appendLine()
                        builder.append(getFiatSymbolText(trade))
                        builder.appendLine()
                        builder.append(formatDate(summaryScreen,trade))
                    }
                    else -> return ""
                }
            } ?: return ""
        } else {
            trade?.type?.let { tradeType ->
                when (tradeType) {
                    TradeType.BUY -> {
                        builder.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded, formatCryptoAmount(trade), formatAssetPrice(trade)))
                        builder.appendLine()
                        builder.append(getFiatSymbolText(trade))
                    }
                    TradeType.SELL -> {
                        builder.append(resourceProvider.getStringFormatted(R.string.transaction_detail_traded, formatCryptoAmount(trade), formatAssetPrice(trade)))
                        builder.appendLine()
                        builder.append(getFiatSymbolText(trade))
                    }
                    else -> {
                    }
                }
            }
        }
        return builder.toString()
    }


    /**
     * Callers pass a Trade here, so Trade is a TransactionTime. The non-summary screen uses the
     * java.text FULL date style in the default locale, and the summary screen always gets an empty
     * string.
     */
    fun formatDate(summaryScreen: Boolean, trade: TransactionTime?): String {
        if (!summaryScreen) {
            return SimpleDateFormat.getDateInstance(SimpleDateFormat.FULL).format(trade?.time)
        }
        return ""
    }

    /**
     * Precision defaults to the asset's own precision when the caller gives none, and the output
     * carries an approximation prefix. A null trade or a trade without an asset wallet asset gives
     * an empty string.
     */
    fun formatCryptoAmount(trade: Trade?, precision: Int? = null): String {
        return trade?.let {
            trade.assetWallet?.asset?.let { asset ->
                formatter.formatAsset(
                    amount = trade.amountCryptocoin,
                    formatable = asset,
                    precision = precision ?: asset.precision,
                    withApproximationSymbolPrefix = true
                )
            }
        } ?: ""
    }

    /**
     * Gives an empty string if the trade, its fiat wallet, the fiat or the symbol is missing.
     */
    private fun getFiatSymbolText(trade: Trade?): String {
        trade?.fiatWallet?.fiat?.symbol?.let {
            return resourceProvider.getStringFormatted(R.string.transaction_detail_wallet, it)
        }
        return ""
    }

    fun getFiat(trade: Trade?): Fiat? {
        return trade?.fiatWallet?.fiat
    }

    /**
     * Needs the fiat from the trade's wallet, otherwise it returns an empty string. The asset is
     * found in allAssets by trade.cryptocoinId. If it is found, the fiat price is wrapped with the
     * asset symbol in transactions_details_asset; if not, only the formatted price is returned.
     */
    private fun formatAssetPrice(trade: Trade?): String {
        getFiat(trade)?.let {fiatMode ->
            val cryptoCoinId = trade?.cryptocoinId
            var asset = dataRepo.allAssets.find { asset -> asset.id == cryptoCoinId }
            // asset price
            asset?.let { it ->
                return resourceProvider.getStringFormatted(R.string.transactions_details_asset, it.getAssetSymbol(true), formatter.formatFiat(amount = trade?.price ?: 0.0, formatable = fiatMode, precision = (trade?.assetWallet?.asset?.precisionForFiat) ?: -1))
            } ?: run {
                return formatter.formatFiat(amount = trade?.price ?: 0.0, formatable = fiatMode, precision = (trade?.assetWallet?.asset?.precisionForFiat) ?: -1)
            }

        } ?: run {
            return ""
        }
    }

    /**
     * The prefix is prepended unchanged: with prefix "-" the result is "-" followed by the
     * formatted amountFiat. Without a fiat on the fiat wallet, the result is DASH and has no
     * prefix.
     */
    fun formatFiatAmount(trade: Trade?, amountPrefix: String): String {
        trade?.let {
            val fiat = trade.fiatWallet?.fiat
            fiat?.let {
                return amountPrefix + formatter.formatFiat(trade.amountFiat, it)
            }
        }
        return DASH
    }
}
