/*
 * Presents the withdrawal summary step of the trade wizard and submits the withdrawal. The display
 * getters read the wizard's shared tradeData on each access, so they show whatever wallet, payout
 * account and amount earlier steps stored there. The title vars start empty until the wizard
 * assigns them. A confirm click runs submitWithdraw, which checks the data and confirmations,
 * calls the withdraw endpoint, and on success writes the transaction back into tradeData and asks
 * the wizard to move on.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.SpannableString
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.requests.WithdrawRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeStepViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class WithdrawViewModel2 @Inject constructor(
    resourceProvider: ResourceProvider,
    private val formatter: AmountFormatter,
    private val tradeApi: CallavikApi,
    val dataRepo: DataRepository,
    val alerter: MessageDisplay,
    navigator: Navigator,
    wizard: WizardViewModel,
) : TradeStepViewModel<WithdrawContracts.WithdrawViewContract>(navigator, wizard, resourceProvider),
    WithdrawContracts.WithdrawPresenterContract {

    override var buttonTitle = ""

    override var summaryHeader = ""
    override val hint = ""
    override var providerTitle = ""
    override var walletTitle = ""

    private val note = ""

    override val nextEnabled = ObservableBoolean(true)
    override val loading = ObservableBoolean(true)

    private val feeLabel = ObservableBoolean()
    /**
     * Terms acceptance is backed by feeLabel, which submitWithdraw checks before sending anything.
     */
    override val termsAccepted get() = feeLabel
    val authCodeVisible = ObservableBoolean()

    private var busy = false
    val isBusy get() = busy

    override val walletName get() = tradeData.fiatWallet?.name ?: ""
    override val walletIconUrl get() = tradeData.fiatWallet?.fiat?.iconUrl() ?: ""

    /**
     * mutate() gives this drawable its own state, so tinting it does not recolor other users of
     * the circle resource; black is used when no fiat is selected.
     */
    override val walletIcon: Drawable @SuppressLint("RestrictedApi") get() {
        val colorView = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(colorView, tradeData.fiatWallet?.fiat?.color ?: Color.BLACK)
        return colorView
    }

    override val providerName get() = tradeData.provider?.name ?: ""
    override val providerIconUrl get() = tradeData.provider?.iconUrl() ?: ""

    /**
     * Same mutated circle as walletIcon, but the tint is always white.
     */
    override val providerIcon: Drawable @SuppressLint("RestrictedApi") get() {
        val colorView = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(colorView, Color.WHITE)
        return colorView
    }

    /**
     * With no selected fiat the first let yields null and the span is empty; otherwise the
     * wizard's total amount is formatted in that fiat.
     */
    override val fromAmountSpan: SpannableString get() {
        return tradeData.fiatWallet?.fiat?.let { formatter.formatFiat(wizard.tradeData.totalAmount, it) }.let {
            SpannableString(it.orEmpty())
        }
    }

    /**
     * The fees are formatted in the wallet's fiat and placed into the including_fees string; with
     * no fiat the result is an empty string.
     */
    override val feeDescription get() = tradeData.fiatWallet?.fiat?.let {
        resourceProvider.getStringFormatted(R.string.including_fees, formatter.formatFiat(tradeData.fees, it))
    }.orEmpty()

    var walletIdLabel: String? = null
        private set

    override fun onConfirmClick(v: View) {
        submitWithdraw()
    }

    private fun submitWithdraw() {
        // A missing wallet, wallet id or payout account ends the submit silently, with no error
        // shown.
        val wallet = tradeData.fiatWallet ?: return
        val fiatWalletId = wallet.id ?: return
        val payoutAccount = tradeData.payoutAccount ?: return
        // without the required confirmations the view shows its validation errors instead
        if (!feeLabel.get() || isBusy && !authCodeVisible.get()) {
            view?.onShowCheckErrors()
            return
        }
        // The button stays disabled while the request is in flight, so a second tap cannot send a
        // duplicate; the error path re-enables it.
        nextEnabled.set(false)
        loading.set(false)
        val request = WithdrawRequest(payoutAccount.id, tradeData.totalAmount, amountText.get())
        tradeApi.withdrawFiat(fiatWalletId, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ transaction ->
                Timber.d("successfully created deposit transaction")
                // Stored on the wizard's tradeData so that replaceStep can branch on the
                // transaction and its status.
                wizard.tradeData.fiatTransaction = transaction
                dataRepo.loadFiatWallet(fiatWalletId)
                wizard.replaceStep(this)
            }, { error ->
                loading.set(true)
                nextEnabled.set(true)
                val apiError = error.httpApiError
                // An unprocessable-status error whose meta field is the auth code sets
                // amountVisible instead of raising an alert; every other error is shown and
                // logged.
                if (apiError != null && apiError.status == ApiError.STATUS_UNPROCESSABLE && apiError.meta?.field == ApiError.FIELD_AUTH_CODE) {
                    amountVisible.set(true)

                } else {
                    alerter.showError(error)
                    Timber.e(error, "error while depositing")
                }
            }).addTo(disposables)
    }
}
