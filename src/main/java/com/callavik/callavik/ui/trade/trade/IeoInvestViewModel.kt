/*
 * Drives the invest step of an IEO trade wizard. On attach it builds an InvestmentOffer from the
 * wizard's trade data and the first snapshot of the repository's wallets, stores it in
 * wizard.tradeData, and the summary properties then read that offer back for display. Confirming
 * posts an IEO buy request through the API, refreshes both wallets, stores the returned trade and
 * replaces this step in the wizard. State is shared through wizard.tradeData, so the amount, asset
 * wallet and fiat wallet must be chosen by earlier steps before attach.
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
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.InvestmentOffer
import com.callavik.callavik.data.model.enums.CryptocoinOrFiat
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.IeoBuyRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.base.TradeModels
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class IeoInvestViewModel @Inject constructor(resourceProvider: ResourceProvider,
                                             private val formatter: AmountFormatter,
                                             private val tradeApi: CallavikApi,
                                             val dataRepo: DataRepository,
                                             navigator: Navigator,
                                             wizard: WizardViewModel,
                                             val alerter: MessageDisplay,
                                             private val tradeHelper: TradeEligibility,
                                             ) : TradeStepViewModel<TradeModels.ActionView>(navigator, wizard, resourceProvider),
        TradeModels.TradeItemViewModel<TradeModels.ActionView> {
    override val isTermsVisible: Boolean
        get() = true
    /**
     * These four titles are empty until InvestTradeConfig.navigateTo sets them from string
     * resources before the step is shown.
     */
    override var buttonTitle: String = ""
    override var walletTitle: String = ""
    override var providerTitle: String = ""
    override var summaryHeader: String = ""
    private val hint2 = ""

    val subtitle: String?
        get() = hint2
    override val walletIcon: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            // mutate() gives this drawable its own state, so tinting it does not recolour other
            // uses of the circle resource. The asset comes from the stored offer first, then from
            // the step's own tradeData; with neither, the tint is black.
            val drawable = resourceProvider.getDrawable2(R.drawable.circle).mutate()
            val asset = wizard.tradeData.investmentOffer?.assetWallet?.asset ?: tradeData.assetWallet?.asset
            DrawableCompat.setTint(drawable, asset?.color ?: Color.BLACK)
            return drawable
        }

    override val providerName: String
        get() = wizard.tradeData.fiatWallet?.name ?: ""

    /**
     * Gives an empty string rather than null when there is no fiat wallet or fiat.
     */
    override val providerIconUrl: String?
        get() = wizard.tradeData.fiatWallet?.fiat?.iconUrl() ?: ""

    override val providerIcon: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            val drawable = resourceProvider.getDrawable2(R.drawable.circle).mutate()
            // Tinted the same way as walletIcon, using the fiat of the wizard's fiat wallet, then
            // the step's own tradeData.
            val wallet = wizard.tradeData.fiatWallet?.fiat ?: tradeData.fiatWallet?.fiat
            DrawableCompat.setTint(drawable, wallet?.color ?: Color.BLACK)
            return drawable
        }


    override val fromAmountSpan: SpannableString
        get() {
            // Formats the offer's cryptocoin amount with its unit, capped at maxAmountLength;
            // empty when there is no offer or the offer has no asset wallet or asset.
            return wizard.tradeData.investmentOffer?.let { offer ->
                val summary = offer.assetWallet?.asset?.let { formatter.formatAsset(offer.amountCryptocoin, it, maxAmountLength, withUnit = true) } ?: ""
                SpannableString(summary)
            } ?: SpannableString("")
        }

    /**
     * Empty while there is no offer or the offer's fiat wallet has no fiat.
     */
    override val feeDescription: String
        get() = wizard.tradeData.investmentOffer?.let { offer -> offer.fiatWallet?.fiat?.let { resourceProvider.getStringFormatted(R.string.amount_including_fees,
                formatter.formatFiat(offer.amountFiat, it)) } } ?: ""

    override val priceSummary: String
        get() {
            val asset = wizard.tradeData.assetWallet?.asset

            if (asset != null) {
                val buyPrice = asset.price
                // Shows the price of one unit: the formatted single unit of the asset followed by
                // asset.price in the fiat wallet's currency.
                val priceInfo = formatter.formatAsset(1.0, asset, 0)
                // Expects a fiat wallet with a fiat whenever an asset is set; the !! throws
                // otherwise.
                val priceInfoFiat = formatter.formatFiat(buyPrice, wizard.tradeData.fiatWallet!!.fiat!!)
                return "$priceInfo $priceInfoFiat"
            }

            return ""
        }
    /**
     * False when no asset wallet or asset has been chosen.
     */
    val isIeoPhase: Boolean
        get() = wizard.tradeData
            .assetWallet?.asset?.isInIeoPhase() ?: false
    override val walletName: String
        get() = wizard.tradeData.investmentOffer?.assetWallet?.name ?: ""
    override val walletIconUrl: String?
        get() = wizard.tradeData.investmentOffer?.assetWallet?.asset?.logoUrl ?: ""
    override val loading = ObservableBoolean(true)
    override val termsAccepted = ObservableBoolean()
    var confirmed = ObservableBoolean()
    override fun attach(view: TradeModels.ActionView, bundle: Bundle?) {
        super.attach(view, bundle)

        // The offer is rebuilt every time a view attaches, after the base class has attached it.
        loadOffer()
    }

    fun loadOffer() {
        loading.set(false)
        nextEnabled.set(false)
        val amount = wizard.tradeData.amount ?: 0.0
        // The entered amount in fiat and in the asset, at the asset's price.
        val price = wizard.tradeData.assetWallet?.asset?.price ?: 0.0
        val toFiat = wizard.tradeData.convertAmount(price)
        val toAsset = wizard.tradeData.convertToFiat(price)
        // firstOrError takes only the current snapshot of each wallet stream, so the zip emits
        // once; a stream that completes empty ends in the error branch. The chosen wallets are
        // looked up again by id so the offer holds the repository's copies, and either is null if
        // its id is not found.
        Single.zip<List<BaseWallet>, List<FiatWallet>, InvestmentOffer>(dataRepo.observeAllWallets().firstOrError(),
                dataRepo.observeFiatWallets().firstOrError(),
                BiFunction { wallets, fiatWallets ->
                    val wallet = wallets.firstOrNull { it.id == wizard.tradeData.assetWallet?.id }
                    val fiatWallet = fiatWallets.firstOrNull { it.id == wizard.tradeData.fiatWallet?.id }
                    val investmentOffer = InvestmentOffer(toFiat, toAsset, wallet, fiatWallet, amount)
                    return@BiFunction investmentOffer
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offer ->
                    wizard.tradeData.investmentOffer = offer
                    // The offer is stored before notifyChange so the bindings read the new offer.
                    loading.set(true)
                    notifyChange()
                    // Next is enabled only after the offer has been stored.
                    nextEnabled.set(true)
                }, { t ->
                    alerter.showError(t)
                    // Next is enabled on failure as well, with no new offer stored.
                    nextEnabled.set(true)
                    loading.set(true)
                    Timber.e(t, "error while getting offer")
                }).addTo(disposables)
    }

    /**
     * isTermsVisible is always true, so this passes only when both termsAccepted and confirmed are set.
     */
    override fun onConfirmClick(v: View) {
        // invest only when the step is valid and, if confirmation is required, it was given
        if (!(termsAccepted.get() && (!this.isTermsVisible || confirmed.get()))) {
            view?.onShowCheckErrors()
            return
        }
        val asset = wizard.tradeData.assetWallet?.asset
        // With tradeData.isInFiat the amount goes through convertAmount, otherwise through
        // convertToFiat; a missing asset price counts as 0.0.
        val assetAmount = when (tradeData.isInFiat) {
            true -> wizard.tradeData.convertAmount(asset?.price ?: 0.0)
            else -> wizard.tradeData.convertToFiat(asset?.price ?: 0.0)
        }

        // Disabled while the request runs so a second buy cannot be sent; only the error branch
        // enables it again.
        nextEnabled.set(false)
        tradeApi.buyIeo(IeoBuyRequest(assetAmount, wizard.tradeData.fiatWallet?.id
                ?: "", when (tradeData.isInFiat) {
            true -> CryptocoinOrFiat.FIAT
            false -> CryptocoinOrFiat.CRYPTOCOIN
        }, wizard.tradeData.assetWallet?.cryptocoinId ?: "")).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Investment successful")
                    // Both wallets are reloaded so their balances reflect the purchase, and the
                    // returned trade is stored before this step is replaced in the wizard.
                    wizard.tradeData.fiatWallet?.run { dataRepo.loadFiatWallet(id) }
                    wizard.tradeData.assetWallet?.run { dataRepo.refreshWallet(this) }
                    wizard.tradeData.trade = it
                    wizard.replaceStep(this)

                }, { t ->
                    nextEnabled.set(true)
                    alerter.showError(t)
                    Timber.e(t, "error while investing in $asset")
                }).addTo(disposables)

    }
}
