/*
 * Backs the summary screen of a send: the getters read the wizard's tradeData on each access to
 * show the wallet, the recipient, the amount with any external fee, and its fiat value. Confirming
 * checks the ETH terms box, then builds a SendRequest and posts it through tradeApi.sendCrypto. On
 * success the returned transaction is stored in tradeData and control goes back to the wizard
 * through replaceStep(this). On failure the button is re-enabled and the error is either shown or
 * turned into revealing the amount field. Titles such as buttonTitle are not set here; the
 * wizard's navigateTo assigns them.
 */
package com.callavik.callavik.ui.trade.send

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.SpannableString
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.requests.SendRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SendSummaryView @Inject constructor(
        navigator: Navigator,
        wizard: WizardViewModel,
        resourceProvider: ResourceProvider,
        private val formatter: AmountFormatter,
        private val tradeApi: CallavikApi,
        val dataRepo: DataRepository,
        private val priceConverter: CurrencyConverter,
        val alerter: MessageDisplay)
    : TradeStepViewModel<SendContract.SendViewContract>(navigator, wizard, resourceProvider), SendContract.SendPresenterContract {

    /**
     * nextEnabled and loading move together: sendTransaction sets both to false when a request
     * starts and sets both back to true only in the error callback, so they stay false after a
     * success.
     */
    override val nextEnabled = ObservableBoolean(true)
    override val loading = ObservableBoolean(true)
    /**
     * Only read in onConfirmClick, and only for ETH wallets.
     */
    override val termsAccepted = ObservableBoolean()

    /**
     * Read live from the wizard on every access, unlike termsText and isEthereumAsset below.
     */
    val isTryInternal: Boolean
        get() = wizard.tradeData.tryInternal

    /**
     * Evaluated once at construction, so it follows the asset chosen when this view model is built
     * and stays empty for any non-ETH asset.
     */
    override val termsText = if (isEthereum()) resourceProvider.getString(R.string.eth_send_terms) else ""
    private val walletLoading = ObservableBoolean()

    /**
     * These four titles are assigned by SendWizardViewModel.navigateTo, with transfer wording when
     * tradeData.sendInternalTransfer is set.
     */
    override var buttonTitle = ""
    override var walletTitle = ""
    override val walletName: String
        get() = wizard.tradeData.assetWallet?.name ?: ""
    override val walletIconUrl: String
        get() = wizard.tradeData.assetWallet?.asset?.logoUrl ?: ""

    override val walletIcon: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            // mutate() gives this drawable its own state, so the tint below does not spread to
            // other users of the same circle resource; with no asset colour the tint is black.
            val placeholder = resourceProvider.getDrawable(R.drawable.circle).mutate()
            val color = tradeData.assetWallet?.asset?.color ?: Color.BLACK
            DrawableCompat.setTint(placeholder, color)
            return placeholder
        }

    override val providerName: String
        get() {
            val contactName = wizard.tradeData.contactField?.contactName
            // A contact's name wins over the raw recipient string; if both are null the result is
            // empty.
            return (if (contactName != null) contactName else wizard.tradeData.recipient) ?: ""
        }

    override val recipientDetails: String
        get() {
            val destinationTag = wizard.tradeData.destinationTag
            // A destination tag takes priority over the contact field value; a tag object with a
            // null tag still uses the tagged format, with an empty string.
            if (destinationTag != null) {
                val tag = destinationTag.tag
                return resourceProvider.getStringFormatted(R.string.send_summary_destination_tag, tag ?: "")
            }
            val contactField = wizard.tradeData.contactField
            return if (contactField != null) contactField.value ?: "" else ""
        }

    override var providerTitle = ""
    override var summaryHeader = ""
    val emptyText: String
        get() = ""

    val secondaryText: String
        get() = ""

    private val placeholderText = ""
    val buttonEnabled: Boolean = true
    /**
     * Fixed at construction, unlike isEthereum(), which onConfirmClick calls again at click time.
     */
    val isEthereumAsset: Boolean = isEthereum()
    override val providerIconUrl: String? = null
    override val providerIcon: Drawable = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)
    override val fromAmountSpan: SpannableString
        get() {
            val asset = wizard.tradeData.assetWallet?.asset
            if (asset != null) {
                // Formats amountForCalculation, so for external sends the shown amount already
                // includes the fee, cut to the asset's transaction precision.
                return SpannableString(formatter.formatAsset(amountForCalculation,
                        asset,
                        maxAmountLength))
            }
            return SpannableString("")
        }


    override val maxAmountLength: Int
        get() {
            // Uses the asset's precisionForTx when known, otherwise the base class length.
            return tradeData.assetWallet?.asset?.precisionForTx ?: super.maxAmountLength
        }

    override val hasContactField: Boolean
        get() = wizard.tradeData.contactField != null

    override val contactName: String
        get() = wizard.tradeData.contactField?.contactName ?: ""

    override val priceSummary: String
        get() {
            val fiat = dataRepo.fiat
            val asset = wizard.tradeData.assetWallet?.asset
            // Empty unless both the user's fiat and the asset are known; e.g. an amount of 1.51 is
            // converted and formatted in that fiat.
            return if (fiat != null && asset != null) {
                val value = priceConverter.assetToFiat(amountForCalculation, asset, fiat)
                return formatter.formatFiat(value, fiat)
            } else ""
        }

    override val feeDescription: String
        get() {
            // The fee line only appears for external sends, matching amountForCalculation, which
            // adds externalFee only in that case.
            if (!tradeData.tryInternal) {
                val asset = wizard.tradeData.assetWallet?.asset
                if (asset != null) {
                    val fiat = dataRepo.fiat
                    if (fiat != null) {
                        val assetToFiat = priceConverter.assetToFiat(tradeData.externalFee, asset, fiat)
                        val feeString = formatter.formatFiat(assetToFiat, fiat)
                        return resourceProvider.getStringFormatted(R.string.including_fees, feeString)
                    }
                }
            }
            return ""
        }

    // External fee is added on top of the amount unless the transfer stays internal
    private val amountForCalculation: Double
        get() = if (!wizard.tradeData.tryInternal) {
            // Example: sendAmountForCalculation 1.5 and externalFee 0.01 give 1.51 for an external
            // send, and 1.5 when tryInternal is true.
            wizard.tradeData.sendAmountForCalculation + wizard.tradeData.externalFee
        } else wizard.tradeData.sendAmountForCalculation

    fun isEthereum(): Boolean {
        // Compares with Locale.US so that "ETH" and "eth" both match; it is false whenever the
        // wallet, the asset or the symbol is null.
        return wizard.tradeData.assetWallet?.asset?.symbol?.lowercase(Locale.US) == "eth"
    }

    override fun onConfirmClick(v: View) {
        // ETH sends are blocked until the terms are accepted; the view points at the terms
        // instead of sending.
        if (isEthereum() && !termsAccepted.get()) {
            view?.onShowCheckErrors()
            return
        }
        sendTransaction()
    }


    /**
     * A request needs an asset wallet with an id and a recipient; if any of them is null, no
     * request is made.
     */
    private fun sendTransaction() {
        view?.showProgress()
        nextEnabled.set(false)
        loading.set(false)
        wizard.tradeData.assetWallet?.let { assetWallet ->
            assetWallet.id?.let { walletId ->
                val tryInternal = wizard.tradeData.tryInternal
                // The contact field value is preferred over the recipient the user typed.
                val recipientString = wizard.tradeData.contactField?.value ?: wizard.tradeData.recipient
                recipientString?.let { recipient ->
                    val contactField = wizard.tradeData.contactField

                    // A destination tag stored on the contact overrides one entered in the wizard.
                    var destinationTag = contactField?.destinationTag
                    if (destinationTag == null) {
                        destinationTag = wizard.tradeData.destinationTag
                    }

                    // A missing note input becomes an empty note; the tag and type stay null when
                    // no tag exists.
                    val sendRequest = SendRequest(tryInternal,
                            recipient,
                            getNoteInput()?.get() ?: "",
                            wizard.tradeData.sendAmount,
                            destinationTag?.tag,
                            destinationTag?.type,
                            amountText.get())
                    // Results are observed on the main thread because both callbacks change
                    // observables and drive navigation; the subscription is added to disposables.
                    tradeApi.sendCrypto(walletId, sendRequest).observeOn(AndroidSchedulers.mainThread()).subscribe({ transaction ->
                        Timber.d("send success")
                        // The transaction is stored before replaceStep so that the wizard's
                        // routing after the last step can check its status.
                        wizard.tradeData.cryptoTransaction = transaction
                        dataRepo.loadCryptoWallet(walletId)
                        wizard.replaceStep(this)
                    }, { throwable ->
                        nextEnabled.set(true)
                        loading.set(true)
                        val apiError = throwable.httpApiError
                        if (apiError != null) {
                            // An unprocessable error on the auth-code field reveals the amount
                            // field instead of an alert; every other error, including ones without
                            // an API body, is shown and logged.
                            if (apiError.status == ApiError.STATUS_UNPROCESSABLE) {
                                if (apiError.meta?.field == ApiError.FIELD_AUTH_CODE) {
                                    amountVisible.set(true)
                                } else {
                                    alerter.showError(throwable)
                                    Timber.e(throwable, "error while sending")
                                }
                            } else {
                                alerter.showError(throwable)
                                Timber.e(throwable, "error while sending")
                            }
                        } else {
                            alerter.showError(throwable)
                            Timber.e(throwable, "error while sending")
                        }
                    }).addTo(disposables)
                }
            }
        }
    }

}
