/*
 * Runs the payment step of the savings plan wizard for the plan named by planId. It can open the
 * provider's payment URL after a short delay, fetch a payment URL for the plan and open it, delete
 * the plan, or reload the plan to detect a confirmed payment. Every Rx call is observed on the
 * main thread and added to one CompositeDisposable, which onCleared clears so no callback runs
 * after the view model is gone. The waiting flag, set by scheduleRedirect, switches
 * getStatusMessage from the forwarding text to the waiting text. planId and paymentUrl must be set
 * before these calls run.
 */
package com.callavik.callavik.ui.savingsPlan

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SavingsDepositPaymentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val navigator: Navigator,
    val wizard: SavingsPlanWizardViewModel,
    private val tradeApi: CallavikApi,
    private val resourceProvider: ResourceProvider,
    val alerter: MessageDisplay,
    val toaster: Toaster
) : BaseAndroidViewModel() {

    /**
     * Set to true only by scheduleRedirect, after the URL has been opened.
     */
    var paymentStarted = false
    var waiting = false
    var planId: String? = null
    var paymentUrl: String? = null
    private val disposables = CompositeDisposable()
    val loading = ObservableBoolean(true)
    /** Both the pay and the cancel button stay usable on this step. */
    val buttonsEnabled = ObservableBoolean(true)

    override fun clear() {
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * While not waiting, formats the wizard's payment provider name into the forwarding text. If
     * wizardData, the provider or its name is null, it falls back to the default forwarding
     * string.
     */
    fun getStatusMessage(): String? {
        return when {
            !waiting -> {
                wizard.wizardData?.paymentProvider?.name?.let {
                    resourceProvider.getStringFormatted(
                        R.string.forwarding_to_payment_provider,
                        it
                    )
                } ?: resourceProvider.getString(R.string.forwarding_to_payment_provider_default)
            }
            else -> {
                resourceProvider.getString(R.string.waiting_for_payment)

            }
        }
    }

    /**
     * After one second, and only if planId is non-null, sets waiting, opens paymentUrl (an empty
     * string when null) and then sets paymentStarted. A null planId makes the timer do nothing,
     * and a failure is only logged, so both flags stay false.
     */
    fun scheduleRedirect() {
        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            this@SavingsDepositPaymentViewModel.planId?.let {
                waiting = true
                navigator.openUrl(paymentUrl ?: "")
                paymentStarted = true
            }

        }, UrlStartErrorHandler).addTo(disposables)
    }

    /**
     * Asks the API to pay the plan and opens the payment URL of the first savings payment's fiat
     * transaction. An empty payment list or any null link along that chain opens an empty string.
     * Errors are shown to the user and logged.
     */
    fun loadPaymentUrl(v: View) {
        tradeApi.paySavingsPlan(planId ?: "").observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("got payment url")
                navigator.openUrl(it.savingsPayments?.firstOrNull()?.fiatTransaction?.paymentUrl ?: "")
            }, {
                alerter.showError(it)
                Timber.e(it, "error loading payment url")
            }).addTo(disposables)
    }

    /**
     * On a successful delete, shows a toast and passes 420 to setContainerId. On failure, logs the
     * error and shows it.
     */
    fun cancelPlan(v: View) {
        tradeApi.deleteSavingsPlan(planId ?: "").observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("cancelled transaction")
                toaster.showResource(R.string.transaction_was_cancelled)
                navigator.setContainerId(420)
            }, {
                Timber.e(it, "error cancelling transaction")
                alerter.showError(it)
            }).addTo(disposables)

    }

    /**
     * Each reload replaces the plan held in the wizard's data, so other steps see the latest
     * state. Errors go to ReloadErrorHandler, which only logs and leaves the stored plan
     * unchanged.
     */
    fun reloadTransaction() {
        tradeApi.getSavingsPlan(planId ?: "").observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plan ->
                Timber.d("got transaction: '%s'", plan.toString())

                wizard.wizardData?.savingsPlan = plan
                // Requires the PENDING state and isConfirmed to be exactly true, so a null
                // confirmation counts as not confirmed.
                if(plan.state == SavingsPlanState.PENDING && plan.isConfirmed == true){
                    navigator.setContainerId(420)
                    // The success flag is written to DepositSuccessActivity's shared wizardData
                    // before that activity is opened.
                    DepositSuccessActivity.wizardData?.wasPaymentSuccessful = true
                    navigator.openActivity(DepositSuccessActivity::class.java)
                }
            }, ReloadErrorHandler
            ).addTo(disposables)

    }

    /**
     * Stateless consumer shared across calls that only logs, so callers get no error state.
     */
    private object UrlStartErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            Timber.e(e, "error while waiting for url start")

        }
    }

    private object ReloadErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            Timber.e(e, "error while reloading transaction")

        }
    }

}
