/*
 * Runs the code-verification step of a savings plan: it asks the API for an SMS or voice code,
 * checks the entered code and sends it to confirm the plan. clear() starts two subscriptions. One
 * fills in and submits any CurrencyCode that arrives on the event bus, and the other enables
 * confirming once the input has the right length. requestCode and onConfirmClicked both need
 * savingsPlanData to hold the plan id. A confirmed plan is written back into that data and passed
 * to the listener.
 */
package com.callavik.callavik.ui.savingsPlan

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.extensions.toObservable
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.ConfirmPlanRequest
import com.callavik.callavik.data.transaction.CurrencyCode
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SavingsPlanSmsViewModel @Inject constructor(private val api: CallavikApi, private val rxBus: EventBus, private val wizard: SavingsPlanWizardViewModel, private val alerter: MessageDisplay) : BaseAndroidViewModel() {

    /**
     * Gets the updated plan data after a successful confirmation, or a shake request when
     * confirmation fails.
     */
    var listener: SmsVerificationView? = null

    var savingsPlanData: SavingsPlanData? = null

    val smsInput: ObservableField<String> = ObservableField()

    /**
     * True only when the input has exactly four characters, and set false while a confirmation is
     * running.
     */
    val inputEnabled: ObservableBoolean = ObservableBoolean()

    val inProgress: ObservableBoolean = ObservableBoolean(false)

    /**
     * False while a code request is pending.
     */
    val resendEnabled: ObservableBoolean = ObservableBoolean(true)

    private val disposables = CompositeDisposable()

    override fun clear() {
        // A CurrencyCode event fills the input and confirms right away, without waiting for a tap.
        rxBus.events.subscribe({
            if (it is CurrencyCode) {
                smsInput.set(it.getCode())
                onConfirmClicked(null)
            }
        }, {
            Timber.e(it, "error in rxbus subscription")
        })
                .addTo(disposables)
        smsInput.toObservable().subscribe({
            // For example, "123" gives false, "1234" gives true and null gives false.
            inputEnabled.set(it != null && it.length == 4)
        }, {})
                .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onResendSmsClicked(view: View) {
        AnalyticsTracker.instance.trackEvent(AnalyticsEvent("deposit_resend_pin"))
        requestCode(CallavikApi.VerificationMethod.sms)
    }

    fun onResendVoiceClicked(view: View) {
        AnalyticsTracker.instance.trackEvent(AnalyticsEvent("deposit_resend_voice"))
        requestCode(CallavikApi.VerificationMethod.voicecall)
    }

    /**
     * When the plan id is missing no request is sent, and resendEnabled stays false.
     */
    fun requestCode(mode: CallavikApi.VerificationMethod) {
        resendEnabled.set(false)
        savingsPlanData?.savingsPlan?.id?.let {
            api.getSavingsConfirmation(it, mode).observeOn(AndroidSchedulers.mainThread()).subscribe({
                resendEnabled.set(true)
                Timber.d("successfully requested code")
            }, {
                resendEnabled.set(true)
                Timber.e(it, "error while requesting cone")
                alerter.showError(it)
            }).addTo(disposables)
        }

    }

    fun onConfirmClicked(view: View?) {
        AnalyticsTracker.instance.trackEvent(AnalyticsEvent("deposit_pin_verified"))
        inputEnabled.set(false)
        inProgress.set(true)
        // A missing plan id or empty input is sent as an empty string.
        api.confirmSavingsPlan(savingsPlanData?.savingsPlan?.id ?: "",  ConfirmPlanRequest(smsInput.get() ?: ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("successfully confirmed transaction")
                    // The server's returned plan replaces the stored one; inProgress stays true on
                    // success.
                    savingsPlanData?.savingsPlan = it
                    listener?.onSavingsPlanDataReady(savingsPlanData)
                }, {
                    // On failure both flags are restored so the user can edit the code and retry.
                    inputEnabled.set(true)
                    inProgress.set(false)
                    Timber.w(it, "error while confirming savingsplan sms")
                    alerter.showError(it)
                    listener?.showShakeAnimation()
                }).addTo(disposables)
    }
}
