/*
 * Turns the current Trade into the text shown in a transaction row: a label, a currency-pair
 * description, a wallet or payment line, and formatted crypto and fiat amounts. The getters read
 * the trade set through updateTrade. When fields are missing, they fall back to an empty string or
 * "---". If the trade lacks a linked fiat or payment option, the getters look it up by id in the
 * lists from DataRepository.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.enums.TradeType
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.injection.BaseTradePresenter

import javax.inject.Inject

/**
 * Injected presenter that also acts as the row's DetailScreenComponent. The resourceProvider
 * argument is handed to the base class rather than stored here.
 */
class TradePresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        private val api: ApiService,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        private val dataRepo: DataRepository)
    : BaseTradePresenter<BaseView>(resourceProvider), DetailScreenComponent {

    override val isSavings: Boolean
        get() = trade?.savings ?: false

    override val isRecurringPayments: Boolean
        get() = trade?.rewardCampaign.equals("recurring_payments")

    override val label: String?
        get() = if (isSavings) {
            resourceProvider.getString(R.string.savings)
        } else if (isRecurringPayments) {
            resourceProvider.getString(R.string.savings_giveaway)
        } else if (isSwap) {
            resourceProvider.getString(R.string.activity_swap_label)
        } else ""

    override val isSwap: Boolean
        get() = trade?.swap ?: false

    override fun updateTrade(trade: Trade) {
        // Stores the trade before the base version runs, so anything reading trade from then on
        // sees the new one.
        this.trade = trade
        super.updateTrade(trade)
    }

    override fun getTitle(): String {
        // Returns the asset's logo URL, or an empty string if any link in the chain is null.
        return trade?.assetWallet?.asset?.logoUrl ?: ""
    }

    override val description: String get() {
        // A null trade or a null type returns the placeholder here.
        val type = trade?.type ?: return "---"
        when (type) {
            TradeType.BUY -> {
                val asset = trade?.assetWallet?.asset
                val fiat = trade?.fiatWallet?.fiat
                val assetSymbol = asset?.getAssetSymbol(false)
                if (asset != null && fiat != null && assetSymbol != null) {
                    // For a buy, the fiat symbol comes first and the asset symbol second, so EUR
                    // and BTC fill the format as EUR, BTC. The sell branch reverses this order.
                    return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiat.symbol, assetSymbol)
                }
                // Fallback for when the fiat wallet has no fiat: use the first repository fiat
                // whose id equals the trade's fiatId. The asset and its symbol must still be
                // non-null, or the getter ends with the placeholder.
                val fiatList = dataRepo.fiats
                var fiatObject: Fiat? = null
                for (fiat1 in fiatList) {
                    if (fiat1.id == trade?.fiatId) {
                        fiatObject = fiat1
                        break
                    }
                }
                if (asset != null && fiatObject != null && assetSymbol != null) {
                    return resourceProvider.getStringFormatted(R.string.traded_fiat_to_crypto, fiatObject.symbol, assetSymbol)
                }
            }
            TradeType.SELL -> {
                val sellasset = trade?.assetWallet?.asset
                val sellfiat = trade?.fiatWallet?.fiat
                val sellassetSymbol = sellasset?.getAssetSymbol(false)
                if (sellasset != null && sellfiat != null && sellassetSymbol != null) {
                    return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, sellassetSymbol, sellfiat.symbol)
                }
                // Same repository fallback as the buy branch, producing the crypto-to-fiat text.
                val fiatList = dataRepo.fiats
                var fiatObject: Fiat? = null
                for (fiat1 in fiatList) {
                    if (fiat1.id == trade?.fiatId) {
                        fiatObject = fiat1
                        break
                    }
                }
                if (sellasset != null && fiatObject != null && sellassetSymbol != null) {
                    return resourceProvider.getStringFormatted(R.string.traded_crypto_to_fiat, sellassetSymbol, fiatObject.symbol)
                }
            }
            else -> {
                // nothing to do
            }
        }
        return "---"
    }

    override val subtitle2: String get() {
        val type = trade?.type ?: return "---"
        when (type) {
            TradeType.BUY -> {
                // A matching payment option wins and is named as the source. Without one, a buy
                // names the asset wallet as the destination instead.
                val paymentOptionsList = dataRepo.paymentOptions
                var paymentOption: PaymentProvider? = null
                for (payment in paymentOptionsList) {
                    if (payment.id == trade?.paymentOptionId) {
                        paymentOption = payment
                        break
                    }
                }
                if (paymentOption != null) {
                    return resourceProvider.getStringFormatted(R.string.from_wallet, paymentOption.name)
                } else if (trade?.assetWallet != null) {
                    return resourceProvider.getStringFormatted(R.string.to_wallet, trade?.assetWallet?.name)
                }
            }
            // A sell names the asset wallet as the source. Other types, or a missing wallet, get
            // the placeholder.
            TradeType.SELL -> if (trade?.assetWallet != null) {
                return resourceProvider.getStringFormatted(R.string.from_wallet, trade?.assetWallet?.name)
            }
            else -> {
                // nothing to do
            }
        }
        return "---"
    }

    override val amount: String get() {
        val asset = trade?.assetWallet?.asset ?: return ""
        // The inner elvis returns from the whole getter, so a missing crypto amount yields an
        // empty string with no prefix.
        return buyPrefix + formatter.formatAsset(trade?.amountCryptocoin ?: return "", asset, null, false, false, false, false, false, true)
    }

    override val subtitle: String get() {
        // Unlike description, this getter has no repository fiat fallback, so a trade without a
        // fiat wallet shows an empty subtitle.
        val fiat = trade?.fiatWallet?.fiat ?: return ""
        return sellPrefix + formatter.formatFiat(trade?.amountFiat ?: return "", fiat)
    }

    /**
     * Trade rows are always highlighted, whatever the trade holds.
     */
    override val isHighlighted get() = true
}
