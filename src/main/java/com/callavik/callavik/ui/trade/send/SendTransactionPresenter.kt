/*
 * Drives the send-verification step of the trade wizard while the user confirms a crypto send by
 * email. On attach it polls the server every five seconds for the wizard's current transaction. It
 * writes each result back into the wizard's shared trade data and has the wizard replace this
 * step. The two clicks either cancel the transaction or ask for the confirmation email again, and
 * both disable the secondary binding while the request runs. Every subscription is added to the
 * inherited disposables.
 */
package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.AssetTransaction
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeEmailViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendTransactionPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        navigator: Navigator,
        profileRepo: ProfileRepository,
        private val tradeApi: CallavikApi,
        private val wizard: WizardViewModel,
        private val alerter: MessageDisplay,
        private val toaster: Toaster) : TradeEmailViewModel<SendVerifyContract.SendVerifyView>(resourceProvider, navigator, profileRepo) {

    override fun attach(view: SendVerifyContract.SendVerifyView, args: Bundle?) {
        super.attach(view, args)
        // Polling starts only if the wizard already holds a transaction, and it keeps using this
        // captured transaction's wallet id and id even after poll results replace the wizard's
        // copy.
        wizard.tradeData.cryptoTransaction?.let { transaction ->
            // poll the transaction every 5 seconds
            val disposable = Observable.interval(5, TimeUnit.SECONDS)
                    .flatMap(PollTransactionFunction(transaction, this))
                    .retry()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        wizard.tradeData.cryptoTransaction = it as AssetTransaction // will be asset transaction
                        // Each poll result makes the wizard rebuild this step so the view shows
                        // the latest status; retry() above resubscribes after any request error,
                        // which restarts the interval from zero.
                        wizard.replaceStep(this) }, PollErrorLogger)
            // Tied to the inherited disposables so the polling subscription goes away with them.
            disposable.addTo(disposables)
        }
    }

    /**
     * Maps each interval tick to one request for the transaction; the tick count is ignored, and
     * the presenter is held only to reach its API.
     */
    private class PollTransactionFunction(private val transaction: AssetTransaction,
                                          private val presenter: SendTransactionPresenter) : Function<Long, Observable<CryptoTransaction>> {
        override fun apply(t: Long): Observable<CryptoTransaction> {
            return presenter.tradeApi.getCryptoTransactionById(transaction.walletId, transaction.id).toObservable()
        }
    }

    /**
     * Error handler for the poll stream; it only logs at debug level.
     */
    private object PollErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.d(e, "error while polling crypto transaction")
        }
    }

    /**
     * Deletes the pending transaction; it needs both the wallet id and the transaction id from the
     * wizard's trade data, otherwise the click is ignored.
     */
    override fun onActionClick(view: View) {
        // cancel transaction
        val walletId = wizard.tradeData.assetWallet?.id ?: return
        val transactionId = wizard.tradeData.cryptoTransaction?.id ?: return

        // Disabled while the delete runs; it is set back to true only on failure, so the user can
        // try again.
        getSecondaryBinding().set(false)
        tradeApi.deleteCryptoTransaction(walletId, transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    toaster.showResource(R.string.transaction_was_cancelled)
                    navigator.setContainerId(420)
                }, {
                    alerter.showError(it)
                    getSecondaryBinding().set(true)
                    Timber.e(it, "error while cancelling withdraw")
                }).addTo(disposables)
    }

    /**
     * Asks the server to send the confirmation email again, with the same early return when either
     * id is missing.
     */
    override fun onHeaderClick(view: View) {
        // resend email
        val walletId = wizard.tradeData.assetWallet?.id ?: return
        val transactionId = wizard.tradeData.cryptoTransaction?.id ?: return

        getSecondaryBinding().set(false)

        // Unlike cancellation, the binding is restored on both outcomes, and a failure is only
        // logged, with no message shown to the user.
        tradeApi.resendCryptoConfirmation(walletId, transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getSecondaryBinding().set(true)
                    alerter.showMessage(message = resourceProvider.getString(R.string.resend_transaction_email_sent))
                }, {
                    getSecondaryBinding().set(true)
                    Timber.e(it, "resend email call failed")
                }).addTo(disposables)
    }
}
