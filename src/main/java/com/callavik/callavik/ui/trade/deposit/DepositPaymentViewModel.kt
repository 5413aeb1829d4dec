/*
 * Drives the deposit payment step: it forwards the user to the payment provider, lets them reopen
 * or cancel the pending fiat transaction, and reloads its status. scheduleUrlStart waits one
 * second, opens the transaction's payment URL and sets the waiting and forwarding flags that feed
 * input and isValid. reloadTransaction stores the refreshed transaction in the shared wizard data
 * and moves to the success screen once its status leaves WAITING_FOR_PAYMENT. Every timer and
 * network subscription observes on the main thread and is held in one CompositeDisposable that
 * detach disposes.
 */
package com.callavik.callavik.ui.trade.deposit

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DepositPaymentViewModel @Inject constructor(
    val dataRepo: DataRepository,
    val navigator: Navigator,
    val wizard: WizardViewModel,
    private val tradeApi: TradeApi,
    private val resourceProvider: ResourceProvider,
    val alerter: MessageDisplay,
    val toaster: Toaster
) : BaseViewModel<DepositPaymentContract.DepositView>(), WizardStep, DepositPaymentContract.DepositViewModel {
    private val disposables = CompositeDisposable()
    override val errorVisible = ObservableBoolean(true)

    /**
     * Becomes true only after the payment URL has been opened, and isValid reports it, so the step
     * counts as valid from then on.
     */
    private var forwardingStarted = false
    fun setForwardingStarted(started: Boolean) {
        forwardingStarted = started
    }

    override val isValid get() = forwardingStarted
    /**
     * Both getters build a new ObservableBoolean set to true on every read, so bound views see no
     * later changes through them.
     */
    override val submitEnabled get() = ObservableBoolean(true)
    override val isLoading get() = ObservableBoolean(true)

    private var waitingForPayment = false
    val isWaitingForPayment get() = waitingForPayment
    fun setWaitingForPayment(waiting: Boolean) {
        waitingForPayment = waiting
    }

    /**
     * Before forwarding, the text names the provider when it has a name and uses the default
     * forwarding string otherwise; once scheduleUrlStart sets waitingForPayment, it switches to
     * the waiting message.
     */
    override val input: String
        get() = if (!waitingForPayment) {
            val name: String? = wizard.tradeData.provider?.name
            if (name != null) {
                resourceProvider.getStringFormatted(R.string.forwarding_to_payment_provider, name)
            } else {
                resourceProvider.getString(R.string.forwarding_to_payment_provider_default)
            }
        } else {
            resourceProvider.getString(R.string.waiting_for_payment)
        }

    fun scheduleUrlStart() {
        // If no fiat transaction is present when the one-second timer fires, nothing happens and
        // both flags stay false.
        Single.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val transaction = wizard.tradeData.fiatTransaction
                if (transaction != null) {
                    setWaitingForPayment(true)
                    navigator.openUrl(transaction.paymentUrl)
                    setForwardingStarted(true)
                    // Makes bindings re-read input and isValid after both flags changed.
                    notifyChange()
                }
            }, WaitUrlErrorHandler)
            .addTo(disposables)
    }

    override fun onContinueClick(view: View) {
        // Returns silently when the wallet or transaction id is missing; otherwise it fetches a
        // fresh payment URL instead of reusing the stored one, and shows failures to the user.
        val walletId = wizard.tradeData.fiatWallet?.id ?: return
        val transactionId = wizard.tradeData.fiatTransaction?.id ?: return
        tradeApi.getPaymentURL(walletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("got payment url")
                navigator.openUrl(it.attributes.payment_url)
            }, {
                alerter.showError(it)
                Timber.e(it, "error loading payment url")
            })
            .addTo(disposables)
    }

    override fun onCancelClick(view: View) {
        val walletId = wizard.tradeData.fiatWallet?.id ?: return
        val transactionId = wizard.tradeData.fiatTransaction?.id ?: return
        // On success the fiat wallet is reloaded before the navigator's container is switched;
        // failures are both logged and shown.
        tradeApi.cancelFiatTransaction(walletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("cancelled transaction")
                toaster.showResource(R.string.transaction_was_cancelled)
                dataRepo.loadFiatWallet(walletId)
                navigator.setContainerId(420)
            }, {
                Timber.e(it, "error cancelling transaction")
                alerter.showError(it)
            })
            .addTo(disposables)
    }

    fun reloadTransaction() {
        val walletId = wizard.tradeData.fiatWallet?.id ?: return
        val transactionId = wizard.tradeData.fiatTransaction?.id ?: return
        // Errors only reach ReloadErrorHandler, so a failed reload leaves the wizard data
        // unchanged and shows nothing.
        tradeApi.getFiatTransaction(walletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ transaction ->
                Timber.d("got transaction: '%s'", transaction.toString())
                wizard.tradeData.fiatTransaction = transaction
                dataRepo.loadFiatWallet(walletId)
                if (transaction.status != TransactionStatus.WAITING_FOR_PAYMENT) {
                    // If the transaction has another status than "waiting for
                    // payment", we navigate to a success activity
                    navigator.setContainerId(420)
                    // When wizardData is null the success flag is not set, but the activity still
                    // opens.
                    DepositSuccessActivity.wizardData?.wasPaymentSuccessful = true
                    navigator.openActivity(DepositSuccessActivity::class.java)
                }
            }, ReloadErrorHandler)
            .addTo(disposables)
    }

    override fun detach() {
        super.detach()

        // Disposing cancels a pending timer and in-flight requests; anything added to the disposed
        // CompositeDisposable later is disposed at once.
        disposables.dispose()
    }

    /**
     * Log-only handlers: unlike the click handlers, these failures are never shown to the user.
     */
    private object WaitUrlErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "error while waiting for url start")
        }
    }

    private object ReloadErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "error while reloading transaction")
        }
    }
}
