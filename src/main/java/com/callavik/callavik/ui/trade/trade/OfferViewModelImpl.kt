/*
 * Drives the offer summary step of a trade wizard. On attach it requests a new offer from the
 * server and pairs it with the current wallet lists, turning wallet ids into wallet objects. The
 * resulting AssetOffer is stored on the wizard's trade data, the countdown is started and bindings
 * are refreshed. Every display getter reads that stored offer and falls back to empty text or a
 * tinted placeholder when parts are missing. Confirming accepts the offer, refreshes both wallets,
 * stores the trade and replaces this step, while expiry and retry simply load a new offer.
 */
package com.callavik.callavik.ui.trade.trade

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.SpannableString
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.AssetOffer
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.Offer
import com.callavik.callavik.data.model.enums.CryptocoinOrFiat
import com.callavik.callavik.data.model.isTradeOnlyCoin
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.OfferRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OfferViewModelImpl @Inject constructor(
        resourceProvider: ResourceProvider,
        private val formatter: AmountFormatter,
        private val tradeApi: CallavikApi,
        val dataRepo: DataRepository,
        navigator: Navigator,
        wizard: WizardViewModel,
        val alerter: MessageDisplay,
        private val tradeHelper: TradeEligibility) :
        TradeStepViewModel<TradeOfferContract.OfferView>(navigator, wizard, resourceProvider),
        TradeOfferContract.OfferViewModel {

    /**
     * Set to false when an offer request starts and back to true when it ends, whether it succeeds
     * or fails.
     */
    override var loading = ObservableBoolean()
    override val termsAccepted = ObservableBoolean()
    /**
     * The fragment replaces this with the terms view model's observable; it is checked only when
     * isRiskWarningRequired is true.
     */
    var riskAccepted = ObservableBoolean()
    /**
     * These titles stay empty unless a wizard config such as SellTradeConfig.navigateTo fills them
     * in.
     */
    override var buttonTitle = ""
    override var walletTitle = ""
    override var providerTitle = ""
    override var summaryHeader = ""
    private val amountLabel = ""
    val feesText = ""
    val isCancellable = true

    /**
     * Uses the server's own clock, so device clock skew does not change the result; expiresAt
     * 60000 after serverTime gives 60000, and an already expired offer gives a negative value.
     */
    private fun updateCountdown(offer: AssetOffer) {
        val expiry = offer.expiresAt.time - offer.serverTime.time
        view?.setCountdown(expiry)
    }

    /**
     * Every attach sends a new offer request, so a recreated view never reuses an older offer.
     */
    override fun attach(view: TradeOfferContract.OfferView, bundle: Bundle?) {
        super.attach(view, bundle)
        loadOffer()
    }

    /**
     * Starts with "1.0" and the raw price string. With a known asset, one unit is formatted, and
     * the price is formatted with the asset's fiat precision only if the fiat is known too. The
     * two parts are joined with a space, and the result is empty when no offer is loaded.
     */
    override val priceSummary: String
        get() {
            val offer = wizard.tradeData.assetOffer
            var result = ""
            if (offer != null) {
                var assetPart = "1.0"
                var fiatPart = offer.price.toString()
                offer.assetWallet?.let {
                    val asset = it.asset
                    if (asset != null) {
                        assetPart = formatter.formatAsset(1.0, asset, 0)
                        offer.fiatWallet?.let {
                            val fiat = it.fiat
                            if (fiat != null) {
                                fiatPart = formatter.formatFiat(offer.price, fiat,
                                        asset.precisionForFiat)
                            }
                        }
                    }
                }

                result = "$assetPart $fiatPart"
            }
            return result
        }

    override val walletName: String
        get() {
            return wizard.tradeData.assetOffer?.assetWallet?.name ?: ""
        }

    override val walletIconUrl: String
        get() {
            val offer = wizard.tradeData.assetOffer
            return offer?.assetWallet?.asset?.logoUrl ?: ""
        }

    @get:SuppressLint("RestrictedApi")
    override val walletIcon: Drawable
        get() {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // uses of the circle resource.
            val placeholder = resourceProvider.getDrawable(R.drawable.circle).mutate()
            // The colour comes from the offer's asset, then the asset wallet the user selected,
            // and finally black.
            DrawableCompat.setTint(placeholder, (wizard.tradeData.assetOffer?.assetWallet?.asset
                    ?: tradeData.assetWallet?.asset)?.color ?: Color.BLACK)

            return placeholder
        }

    override val providerName: String
        get() {
            return wizard.tradeData.assetOffer?.fiatWallet?.name ?: ""
        }

    override val providerIconUrl: String
        get() {
            return wizard.tradeData.assetOffer?.fiatWallet?.fiat?.iconUrl() ?: ""
        }

    @get:SuppressLint("RestrictedApi")
    override val providerIcon: Drawable
        get() {
            val placeholder = resourceProvider.getDrawable(R.drawable.circle).mutate()
            // Same fallback order as walletIcon, but using the offer's fiat, then the selected
            // fiat wallet's fiat, then black.
            DrawableCompat.setTint(placeholder, (wizard.tradeData.assetOffer?.fiatWallet?.fiat
                    ?: tradeData.fiatWallet?.fiat)?.color ?: Color.BLACK)
            return placeholder
        }

    /**
     * Formats the offer's crypto amount within maxAmountLength; the span is empty when there is no
     * offer or its asset wallet is unresolved.
     */
    override val fromAmountSpan: SpannableString
        get() {
            val offer = wizard.tradeData.assetOffer
            var spannable = SpannableString("")
            if (offer != null) {
                val cryptoAmount = offer.amountCryptocoin
                val asset = offer.assetWallet?.asset
               spannable = SpannableString(asset?.let {
                       formatter.formatAsset(cryptoAmount, it, maxAmountLength)
               } ?: "")
            }
            return spannable
        }

    /**
     * Places the formatted fiat amount into the amount_including_fees string; it is empty when no
     * offer or fiat is available.
     */
    override val feeDescription: String
        get() {
            var fiatAmountText = ""
            val offer = wizard.tradeData.assetOffer
            if (offer != null) {
                val fiatAmount = offer.amountFiat
                val fiat = offer.fiatWallet?.fiat
                if (fiat != null) {
                    val fiatAmountString = formatter.formatFiat(fiatAmount, fiat)
                    fiatAmountText = resourceProvider.getStringFormatted(R.string.amount_including_fees, fiatAmountString)
                }
            }
            return fiatAmountText
        }

    fun onOfferExpired() {
        alerter.showResources(
                R.string.offer_expired_message_title,
                R.string.offer_expired_message_description)
        loadOffer()
    }

    override fun onRetryClicked(view: View) {
        loadOffer()
    }

    /**
     * Does nothing when the trade type is unset or has no matching trade type. Otherwise the
     * selected fiat and asset wallets must be set, because the !! operators throw if either is
     * null.
     */
    fun loadOffer() {
        val tradeKind = wizard.tradeData.type
        if(tradeKind != null) {
            val type = tradeKind.toTradeType()
            if (type != null) {
                loading.set(false)
                nextEnabled.set(false)
                val request = OfferRequest(
                        amount = tradeData.amount,
                        fiat_wallet_id = tradeData.fiatWallet!!.id,
                        type = type,
                        amount_defined_for = if (tradeData.isInFiat) CryptocoinOrFiat.FIAT else CryptocoinOrFiat.CRYPTOCOIN,
                        wallet_id = tradeData.assetWallet!!.id)
                // Takes the first value of each wallet stream together with the created offer. If
                // any source fails or a wallet stream completes empty, the error branch runs;
                // results arrive on the main thread.
                val d = Single.zip<List<BaseWallet>, List<FiatWallet>, Offer, AssetOffer>(
                        dataRepo.observeAllWallets().firstOrError(),
                        dataRepo.observeFiatWallets().firstOrError(),
                        tradeApi.createTradeOffer(request), OfferCombiner)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ offer ->
                            updateCountdown(offer)
                            // The offer is stored before notifyChange so the binding getters read
                            // the new offer.
                            wizard.tradeData.assetOffer = offer
                            loading.set(true)
                            notifyChange()//trigger binding evaluation
                            nextEnabled.set(true)
                        }) { throwable ->
                            alerter.showError(throwable)
                            // Re-enables the next button after an error, so the user can act
                            // again.
                            nextEnabled.set(true)
                            loading.set(true)
                            Timber.e(throwable, "error while getting offer")
                        }

                // Kept in disposables, so this request ends together with that composite.
                d.addTo(disposables)
            }
        }
    }

    /**
     * Terms must be accepted, and risk acceptance is also needed when isRiskWarningRequired;
     * otherwise the view is asked to mark the checks. Nothing happens when no offer has been
     * loaded yet.
     */
    override fun onConfirmClick(v: View) {
        if (termsAccepted.get() && (!isRiskWarningRequired() || riskAccepted.get())) {
            val offer = wizard.tradeData.assetOffer
            if (offer != null) {
                // Disabled while acceptOffer runs so the same offer cannot be sent twice; only the
                // error branch enables it again.
                nextEnabled.set(false)
                val d = tradeApi.acceptOffer(offer.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ trade ->
                            Timber.d("offer accepted, trade success")
                            // Both balances change after a trade, so both wallets are reloaded.
                            wizard.tradeData.fiatWallet?.let { dataRepo.loadFiatWallet(it.id) }
                            wizard.tradeData.assetWallet?.let { dataRepo.refreshWallet(it) }
                            wizard.tradeData.trade = trade
                            // The trade is stored on trade data before the wizard replaces this
                            // step.
                            wizard.replaceStep(this@OfferViewModelImpl)
                        }) { throwable ->
                            nextEnabled.set(true)
                            alerter.showError(throwable)
                            Timber.e(throwable, "error while accepting offer")
                        }


                d.addTo(disposables)
            }
        } else {
            view?.onShowCheckErrors()
        }
    }


    override val isTermsVisible: Boolean
        get() = isRiskWarningRequired()

    fun isRiskWarningRequired(): Boolean {
        val asset = wizard.tradeData.assetWallet?.asset
        // && binds tighter than ||, so this means BUY and (a trade-only coin or a Metal); for
        // example, selling a Metal gives false.
        return wizard.tradeData.type == TradeKind.BUY && (asset != null && asset.isTradeOnlyCoin || asset is Metal)
    }

    // Resolves the wallet ids of the offer against the loaded wallets.
    private object OfferCombiner : Function3<List<BaseWallet>, List<FiatWallet>, Offer, AssetOffer> {
        /**
         * An id with no matching wallet yields null. If ids repeat, the first match is used, and
         * the raw fiatWalletId is kept as well.
         */
        override fun apply(wallets: List<BaseWallet>, fiatWallets: List<FiatWallet>, offer: Offer): AssetOffer {
            return AssetOffer(
                    offer.id,
                    offer.amountFiat,
                    offer.amountCryptocoin,
                    offer.type,
                    wallets.firstOrNull { it.id == offer.cryptocoinWalletId },
                    offer.fiatWalletId,
                    fiatWallets.firstOrNull { it.id == offer.fiatWalletId },
                    offer.expiresAt,
                    offer.price,
                    offer.serverTime)
        }
    }
}
