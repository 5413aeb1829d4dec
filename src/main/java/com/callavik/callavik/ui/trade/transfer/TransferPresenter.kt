/*
 * Drives the transfer summary step of the trade wizard. It exposes the source and destination
 * wallet names, icons, formatted amount and fiat estimate, all read live from the wizard's trade
 * data, and it sends the transfer when the user confirms. onConfirmClick builds a TransferRequest
 * and calls the metal or the crypto endpoint depending on whether the source wallet is a commodity
 * wallet. Results are observed on the main thread: a non-empty wallet list marks the transfer
 * successful, every returned wallet is written to the repository, and the wizard replaces this
 * step. On error the message is shown and both flags are set back to true.
 */
package com.callavik.callavik.ui.trade.transfer

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.SpannableString
import android.view.View
import timber.log.Timber
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.TransferRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * dataRepo both supplies the fiat currency for priceSummary and receives the wallets returned by a
 * transfer; priceConverter is used only by priceSummary.
 */
class TransferPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        private val formatter: AmountFormatter,
        private val tradeApi: CallavikApi,
        val dataRepo: DataRepository,
        navigator: Navigator,
        wizard: WizardViewModel,
        val alerter: MessageDisplay,
        private val priceConverter: CurrencyConverter)
    : TradeStepViewModel<TransferContract.View>(navigator, wizard, resourceProvider),
        TransferContract.Presenter {

    /**
     * Starts true and is set false when confirm is clicked; only the error handlers set it true
     * again, so a successful transfer leaves it false.
     */
    override var nextEnabled = ObservableBoolean(true)
    /**
     * Follows the same pattern as nextEnabled: true initially, false once confirm is clicked, and
     * true again only after a failed request.
     */
    override val loading = ObservableBoolean(true)
    private var visible = true

    /**
     * visible is private and never reassigned, so this always returns true.
     */
    fun isVisible() = visible
    fun isSelectable() = false
    fun getPlaceholder() = ""

    override var walletTitle = ""
    /**
     * mutate() gives this icon its own drawable state, so the tint does not leak to other users of
     * the circle drawable. Black is used when there is no source wallet asset.
     */
    override val walletIcon: Drawable? @SuppressLint("RestrictedApi") get() {
        val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        val color = tradeData.assetWallet?.asset?.color ?: Color.BLACK
        DrawableCompat.setTint(drawable, color)
        return drawable
    }

    override var providerTitle = ""
    /**
     * Uses the same mutate-and-tint approach as walletIcon, but colours the circle from the
     * destination wallet's asset.
     */
    override val providerIcon: Drawable? @SuppressLint("RestrictedApi") get() {
        val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        val color = tradeData.transferToWallet?.asset?.color ?: Color.BLACK
        DrawableCompat.setTint(drawable, color)
        return drawable
    }

    override var buttonTitle = ""
    /**
     * Formats the send amount in the source wallet's asset, limited to the inherited
     * maxAmountLength; without a source asset the span is empty.
     */
    override val fromAmountSpan: SpannableString get() {
        val asset = wizard.tradeData.assetWallet?.asset
        return if (asset != null) {
            SpannableString(formatter.formatAsset(sendAmount, asset,
                    maxAmountLength))
        } else {
            SpannableString("")
        }
    }

    /**
     * Converts the send amount to fiat using the destination wallet's asset and prefixes an
     * approximation symbol. With no fiat currency in dataRepo, or no destination asset, it returns
     * an empty string.
     */
    override val priceSummary: String get() {
        val currency = dataRepo.fiat ?: return ""
        val asset = wizard.tradeData.transferToWallet?.asset ?: return ""
        return formatter.formatFiat(priceConverter.assetToFiat(sendAmount, asset, currency),
                currency, withApproximationSymbolPrefix = true)
    }

    override var summaryHeader = ""

    /**
     * Read from the wizard on every access, so the summary always reflects the current trade data.
     */
    private val sendAmount: Double
        get() = wizard.tradeData.sendAmount

    private val emptyText = ""
    private val errorMessage = ObservableBoolean()

    /**
     * The keyboard is hidden and both flags are cleared before any check, so the step stays locked
     * while a request is in flight.
     */
    override fun onConfirmClick(v: View) {
        this.view?.hideKeyboard()
        nextEnabled.set(false)
        loading.set(false)
        // Both wallet ids are required; if either wallet is missing, the method returns before
        // sending anything, leaving nextEnabled and loading false.
        val fromWallet = wizard.tradeData.assetWallet?.id ?: return
        val toWallet = wizard.tradeData.transferToWallet?.id ?: return
        // A missing note input or an unset note value is sent as an empty string.
        val request = TransferRequest(toWallet, wizard.tradeData.sendAmount, getNoteInput()?.get() ?: "")

        // Commodity source wallets go to the metal endpoint; all others go to the crypto endpoint.
        if (wizard.tradeData.assetWallet != null && wizard.tradeData.assetWallet!!.isCommodityWallet) {
            tradeApi.transferMetalWallet(fromWallet, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ metalWalletList: List<MetalWallet> ->
                        Timber.i("transfer success")

                        // An empty result list leaves transferTransactionSuccessful as it was, and
                        // the success screen treats an unset value as success.
                        if (metalWalletList.isNotEmpty()) {
                            wizard.tradeData.transferTransactionSuccessful = true
                        }

                        // Each returned wallet replaces its cached copy in the repository, so
                        // balances on other screens update.
                        for (wallet in metalWalletList) {
                            dataRepo.updateAssetWallet(wallet)
                        }

                        // Success in either branch hands control back to the wizard through
                        // replaceStep with this presenter.
                        wizard.replaceStep(this)
                    }, { error: Throwable ->
                        Timber.e(error, "error while sending")
                        // Failure shows the error and re-enables the button so the user can retry.
                        alerter.showError(error)
                        nextEnabled.set(true)
                        loading.set(true)
                    })
                    .addTo(disposables)
        } else {
            // Mirrors the metal branch, but it expects CryptoWallet results and stores them with
            // updateCryptoWallet.
            tradeApi.transferCryptoWallet(fromWallet, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ cryptoWalletList: List<CryptoWallet> ->
                        Timber.i("transfer success")

                        if (cryptoWalletList.isNotEmpty()) {
                            wizard.tradeData.transferTransactionSuccessful = true
                        }

                        for (cryptoWallet in cryptoWalletList) {
                            dataRepo.updateCryptoWallet(cryptoWallet)
                        }

                        wizard.replaceStep(this)
                    }, { error: Throwable ->
                        Timber.e(error, "error while sending")
                        alerter.showError(error)
                        nextEnabled.set(true)
                        loading.set(true)
                    })
                    .addTo(disposables)
        }
    }

    /**
     * This getter and the ones below fall back to an empty string whenever the wallet, asset or
     * contact field is absent.
     */
    override val walletName: String get() {
        return wizard.tradeData.assetWallet?.name ?: ""
    }

    override val walletIconUrl: String get() {
        return wizard.tradeData.assetWallet?.asset?.logoUrl ?: ""
    }

    override val providerName: String get() {
        return wizard.tradeData.transferToWallet?.name ?: ""
    }

    /**
     * Shows the value of the wizard's contact field rather than any wallet data.
     */
    override val recipientDetails: String get() {
        return wizard.tradeData.contactField?.value ?: ""
    }

    override val providerIconUrl: String get() {
        return wizard.tradeData.transferToWallet?.asset?.logoUrl ?: ""
    }
}
