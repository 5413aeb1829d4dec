/*
 * Backs the deposit summary screen, where most display values are computed on each read from the
 * wizard's trade data, so they reflect whatever wallet, provider and amount earlier steps stored.
 * The title strings are plain vars that the wizard navigator's navigateTo fills in before display.
 * On confirm it checks the terms flags, then either loads SEPA bank details or creates a deposit
 * transaction through the API. It stores the result in the shared tradeData and asks the wizard to
 * move on. Subscriptions go into disposables, which detach clears.
 */
package com.callavik.callavik.ui.trade.deposit

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.SpannableString
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.DepositRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.deposit.DepositContracts.AdditionalTermsContract
import com.callavik.callavik.ui.trade.deposit.DepositContracts.DepositSummaryContract
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DepositViewModel @Inject constructor(
        resourceProvider: ResourceProvider,
        private val formatter: AmountFormatter,
        private val tradeApi: CallavikApi,
        val dataRepo: DataRepository,
        navigator: Navigator,
        wizard: WizardViewModel,
        val alerter: MessageDisplay)
    : TradeStepViewModel<AdditionalTermsContract>(navigator, wizard, resourceProvider), DepositSummaryContract {

    /**
     * Cleared when a request starts and set again only on error, so a second tap cannot fire a
     * duplicate request while one is running.
     */
    override val nextEnabled = ObservableBoolean(true)
    /**
     * Starts true; onConfirmClick sets it false when a request begins and back to true on failure.
     */
    override val loading = ObservableBoolean(true)

    /**
     * Filled by DepositWizardNavigator.navigateTo, like walletTitle, providerTitle and
     * buttonTitle, and empty until then.
     */
    override var summaryHeader = ""

    override var walletTitle = ""

    private val walletTitle2 = ""

    override var providerTitle = ""

    override val feeText = ObservableString("")

    /**
     * Read by onConfirmClick as a second required flag whenever the provider has terms; it starts
     * false.
     */
    var feeText2 = ObservableBoolean()

    override var buttonTitle = ""

    override val termsAccepted = ObservableBoolean()

    /**
     * Read fresh from tradeData each time, so it is an empty string until a fiat wallet is chosen.
     */
    override val walletName get() = tradeData.fiatWallet?.name ?: ""

    override val walletIconUrl get() = tradeData.fiatWallet?.fiat?.iconUrl() ?: ""

    /**
     * mutate() gives this drawable its own state, so tinting it with the fiat color does not
     * change other uses of R.drawable.circle; without a fiat the tint is black.
     */
    @get:SuppressLint("RestrictedApi")
    override val walletIcon get() = resourceProvider
            .getDrawable(R.drawable.circle)
            .mutate()
            .apply { DrawableCompat.setTint(this, tradeData.fiatWallet?.fiat?.color ?: Color.BLACK) }

    val iconUrl: String? = null

    override val providerName get() = tradeData.provider?.name ?: ""

    override val providerIconUrl get() = tradeData.provider?.iconUrl() ?: ""

    /**
     * The same mutated circle, tinted white whatever the provider is.
     */
    @get:SuppressLint("RestrictedApi")
    override val providerIcon get() = resourceProvider
            .getDrawable(R.drawable.circle)
            .mutate()
            .apply { DrawableCompat.setTint(this, Color.WHITE) }

    /**
     * Formats wizard.tradeData.totalAmount in the wallet's fiat, and is empty when no fiat is
     * selected.
     */
    override val fromAmountSpan get() =
            SpannableString(tradeData.fiatWallet?.fiat?.let { formatter.formatFiat(wizard.tradeData.totalAmount, it) } ?: "")

    /**
     * Puts the formatted tradeData.fees into the including_fees string, and is empty without a
     * fiat.
     */
    override val feeDescription get() = tradeData.fiatWallet?.fiat?.let { resourceProvider.getStringFormatted(R.string.including_fees,
            formatter.formatFiat(tradeData.fees, it))
    } ?: ""

    /**
     * True only when a provider exists and its terms are non-empty; a null provider gives false.
     */
    override val isTermsVisible get() = !tradeData.provider?.terms.isNullOrEmpty()

    override fun onConfirmClick(v: View) {
        // Tracked on every tap, before any of the checks below.
        AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_summary"))
        // A missing wallet id, fiat id or provider ends the method silently, without showing check
        // errors.
        val walletId = tradeData.fiatWallet?.id ?: return
        val fiatGuid = tradeData.fiatWallet?.fiat?.id ?: return
        val provider = tradeData.provider ?: return
        // Proceeds only when termsAccepted is set and either the provider has no terms or
        // feeText2 is set. Otherwise the view shows check errors.
        if (termsAccepted.get() && (!isTermsVisible || feeText2.get())) {
            nextEnabled.set(false)
            loading.set(false)

            // SEPA deposits only load the bank details, other providers create a deposit transaction
            if (provider.isSepa) {
                tradeApi
                        .getSepaInformation(fiatGuid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("successfully loaded sepa information")
                            // Stored before replaceStep because the wizard picks the next screen
                            // from tradeData.
                            wizard.tradeData.sepaInformation = it
                            wizard.replaceStep(this)
                        }, {
                            Timber.e(it, "error while loading sepa information")
                            // On failure the error is shown and both flags are restored so the
                            // user can tap again.
                            alerter.showError(it)
                            loading.set(true)
                            nextEnabled.set(true)
                        })
                        .addTo(disposables)
            } else {
                // Sends the same totalAmount that fromAmountSpan shows, together with the provider
                // id.
                tradeApi.depositFiat(walletId, DepositRequest(provider.id, tradeData.totalAmount))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("successfully created deposit transaction")
                            // Must be set before replaceStep, since it chooses the SMS or payment
                            // screen from its status.
                            wizard.tradeData.fiatTransaction = it
                            // Asks the repository to reload this wallet once the deposit has been
                            // created.
                            dataRepo.loadFiatWallet(walletId)
                            wizard.replaceStep(this)
                        }, {
                            Timber.e(it, "error while creating deposit transaction")
                            alerter.showError(it)
                            loading.set(true)
                            nextEnabled.set(true)
                        })
                        .addTo(disposables)
            }
        } else {
            view?.onShowCheckErrors()
        }
    }

    override fun detach() {
        super.detach()
        // Clearing disposables disposes any request still running, so its callbacks no longer
        // reach the wizard after the screen detaches.
        disposables.clear()
    }
}
