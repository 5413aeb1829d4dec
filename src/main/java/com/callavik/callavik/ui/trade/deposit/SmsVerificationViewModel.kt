/*
 * Drives the SMS code step of the deposit wizard. It keeps the entered code in bindable state,
 * enables confirm only for a four-character code, and calls the deposit API to resend or confirm
 * it. Every subscription, including API calls still in flight, goes into one composite, so detach
 * stops them all. Both API paths read the wallet and transaction ids from the wizard's shared
 * trade data and do nothing if any of them is missing.
 */
package com.callavik.callavik.ui.trade.deposit

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.extensions.toObservable
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.CallavikApi.VerificationMethod
import com.callavik.callavik.data.remote.json.requests.SmsConfirmationRequest
import com.callavik.callavik.data.transaction.CurrencyCode
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.deposit.SmsVerificationContract.SmsVerificationView
import com.callavik.callavik.ui.trade.deposit.SmsVerificationContract.SmsVerificationViewModelContract
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class SmsVerificationViewModel @Inject constructor(
    private val wizard: WizardViewModel,
    private val tradeApi: CallavikApi,
    private val rxBus: EventBus,
    private val alerter: MessageDisplay
) : BaseViewModel<SmsVerificationView>(), WizardStep, SmsVerificationViewModelContract {
    override val smsInput = ObservableField<String>()
    override val confirmEnabled = ObservableBoolean()
    override val isLoading = ObservableBoolean(false)
    override val resendEnabled = ObservableBoolean(true)

    /**
     * Cleared rather than disposed on detach, so the next attach can add subscriptions to it
     * again.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: SmsVerificationView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // a code posted on the event bus is entered and confirmed
        val busSubscription = rxBus.events.subscribe({
            // Only CurrencyCode events matter here; their code fills the field and triggers
            // confirm as if the user had tapped it.
            if (it is CurrencyCode) {
                smsInput.set(it.getCode())
                onConfirmClick()
            }
        }, RxErrorLogger.instance)
        busSubscription.addTo(disposables)

        // user input
        val inputSubscription = smsInput.toObservable().subscribe({ s ->
            confirmEnabled.set(s?.length == 4)
        }, SilentErrorHandler.instance)
        // The input subscription above enables confirm for exactly four characters: "1234" enables
        // it, while "123" or a null field disables it.
        inputSubscription.addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // This also cancels any resend or confirm request still in flight, so its callbacks no
        // longer touch the fields.
        disposables.clear()
    }

    override fun onResendSmsClick(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent(name = "deposit_resend_pin"))
        requestCode(VerificationMethod.sms)
    }

    override fun onResendVoiceClick(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent(name = "deposit_resend_voice"))
        requestCode(VerificationMethod.voicecall)
    }

    /**
     * Asks the API to send a new code by the given method. It returns silently if the wallet id or
     * the transaction id is missing.
     */
    private fun requestCode(method: VerificationMethod) {
        val fiatWallet = wizard.tradeData.fiatWallet ?: return
        val walletId = fiatWallet.id ?: return
        val transaction = wizard.tradeData.fiatTransaction ?: return
        val transactionId = transaction.id ?: return
        // Disabled while the request runs, so repeated taps cannot send several codes; both
        // callbacks turn it back on.
        resendEnabled.set(false)
        val subscription = tradeApi.approveFiatDeposit(
            walletId, transactionId, method
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            resendEnabled.set(true)
            Timber.d("successfully requested code")
        }, {
            resendEnabled.set(true)
            Timber.e(it, "error while requesting cone")
            alerter.showError(it)
        })
        subscription.addTo(disposables)
    }

    override fun onConfirmClick(view: View?) {
        // Tracked before the id checks, so the event is logged even when no request is sent.
        AnalyticsTracker.trackEvent(AnalyticsEvent(name = "deposit_pin_verified"))
        val fiatWallet = wizard.tradeData.fiatWallet ?: return
        val walletId = fiatWallet.id ?: return
        val transaction = wizard.tradeData.fiatTransaction ?: return
        val transactionId = transaction.id ?: return
        // Confirm stays disabled and loading stays shown until the API answers; only the error
        // path restores them, because success hands control to the wizard instead.
        confirmEnabled.set(false)
        isLoading.set(true)
        // A null field is sent as an empty string instead of failing.
        val body = SmsConfirmationRequest(smsInput.get() ?: "")
        val subscription = tradeApi.confirmFiatDepositSms(walletId, transactionId, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("successfully confirmed transaction")
                // Stored in the shared trade data before the wizard replaces this step.
                wizard.tradeData.fiatTransaction = it
                wizard.replaceStep(this)
            }, {
                confirmEnabled.set(true)
                isLoading.set(false)
                Timber.w(it, "error while confirming sms")
                alerter.showError(it)
                // The view may already be detached, so the call is null-safe.
                this.view?.showShakeAnimation()
            })
        subscription.addTo(disposables)
    }
}
