/*
 * Presents a pending fiat withdrawal held in the wizard's trade data. On attach it polls the API
 * for that transaction every 5 seconds and replaces the wizard step with the updated data. The
 * action click cancels the transaction and the header click resends its confirmation email. Every
 * subscription is added to the inherited disposables. The secondary binding is set to false while
 * a request runs and back to true on failure, and also after a resend succeeds.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeEmailViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Displays the current fiat transaction and polls for changes.
 */
class WithdrawPresenter @Inject constructor(
    resourceProvider: ResourceProvider,
    navigator: Navigator,
    profileRepo: ProfileRepository,
    val dataRepo: DataRepository,
    val tradeApi: CallavikApi,
    val wizard: WizardViewModel,
    val alerter: MessageDisplay
) : TradeEmailViewModel<WithdrawPendingContract.View>(resourceProvider, navigator, profileRepo) {

    override fun attach(view: WithdrawPendingContract.View, bundle: Bundle?) {
        super.attach(view, bundle)

        // Polling starts only when the wizard already holds a fiat transaction. Otherwise nothing
        // is subscribed.
        wizard.tradeData.fiatTransaction?.let { tx ->
            // Poll for changes every 5 seconds.
            val disposable = Observable.interval(5, TimeUnit.SECONDS)
                // Get the current fiat transaction from the API.
                .flatMap { tradeApi.getFiatTransaction(tx.fiatWalletId, tx.id).toObservable() }
                // Ignore errors, retry on next interval.
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                // Update the transaction and replace the wizard step to render the new data.
                .subscribe({ updated ->
                    wizard.tradeData.fiatTransaction = updated
                    wizard.replaceStep(this)
                }, WithdrawPresenter.PollErrorLogger)

            // Adding the subscription to the inherited disposables ties its lifetime to them, so
            // clearing them stops the polling.
            disposable.addTo(disposables)
        }
    }

    override fun onActionClick(view: View) {
        // Both IDs must be present. If either is null, the click does nothing and the binding is
        // not touched.
        val walletId = wizard.tradeData.fiatWallet?.id ?: return
        val transactionId = wizard.tradeData.fiatTransaction?.id ?: return

        // Setting this false marks the request as running. The error path sets it back to true.
        getSecondaryBinding().set(false)

        val disposable = tradeApi.deleteFiatTransaction(walletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Reload the transaction's fiat wallet after the cancellation.
                dataRepo.loadFiatWallet(walletId)
                navigator.setContainerId(420)
            }, { t ->
                alerter.showError(t)
                // Setting this back to true lets the user retry after the error is shown.
                getSecondaryBinding().set(true)
                Timber.e(t, "error while cancelling withdraw")
            })
        disposable.addTo(disposables)
    }

    override fun onHeaderClick(view: View) {
        val walletId = wizard.tradeData.fiatWallet?.id ?: return
        val transactionId = wizard.tradeData.fiatTransaction?.id ?: return

        // Setting this false marks the request as running. Both the success and the error path set
        // it back to true.
        getSecondaryBinding().set(false)

        val disposable = tradeApi.resendFiatConfirmation(walletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getSecondaryBinding().set(true)
                alerter.showMessage(
                    message = resourceProvider.getString(R.string.resend_transaction_email_sent)
                )
            }, { t ->
                getSecondaryBinding().set(true)
                Timber.e(t, "resend email call failed")
            })
        disposable.addTo(disposables)
    }

    /**
     * Logs errors while polling.
     */
    internal object PollErrorLogger : Consumer<Throwable> {
        /**
         * This is the error consumer for the poll. Because retry() comes before the subscription,
         * it only runs if the retried stream still ends with an error.
         */
        override fun accept(t: Throwable) {
            Timber.d(t, "error while polling crypto transaction")
        }
    }
}
