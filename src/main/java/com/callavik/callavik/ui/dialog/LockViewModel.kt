package com.callavik.callavik.ui.dialog

import android.content.Context
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.extensions.toObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.Masterdata
import com.callavik.callavik.data.model.Userdata
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.f.a.a.c_2
import com.f.a.f
import c.b.t
import c.b.d.g
import e.a.a_2
import javax.inject.Inject

/**
 * Unlocks by PIN or fingerprint and reloads wallet data when it is missing before telling the view
 * it is unlocked.
 */
class LockViewModel @Inject constructor(
        private val context: Context,
        private val callavikApi: ApiService,
        val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val pinCodeProvider: SignatureStore,
        private val userManager: PreferencesStore,
        val toaster: Toaster,
        val dataRepository: DataRepository) : BaseViewModel<LockViewContract.LockView>() {

    var isFingerprintAvailable = false
        private set

    private var fingerprintSubscription: c.b.b.b_2? = null
    private val disposables = c.b.b.a_2()

    val buttonEnabled = ObservableField<Boolean>()
    val unlockPin = ObservableField<String>()

    override fun attach(view: LockViewContract.LockView, bundle: Bundle?) {
        super.attach(view, bundle)

        // A PIN of exactly four characters submits itself; null or other lengths wait for the
        // button.
        c.b.i.a_2.a(unlockPin.toObservable()
                .observeOn(c.b.a.b.a_2.a())
                .subscribe({ pin ->
                    if (pin?.length == 4) {
                        this.submitPin(null)
                    }
                }, ErrorLogger), disposables)

        // When this check passes, fingerprint listening starts and the keyboard is hidden;
        // otherwise the keyboard is shown for PIN entry.
        if (f.b(context)) {
            isFingerprintAvailable = true
            startFingerprintListening()
            getView()?.setKeyboardVisible(false)
        } else {
            isFingerprintAvailable = false
            getView()?.setKeyboardVisible(true)
        }

        buttonEnabled.set(true)
    }

    override fun detach() {
        super.detach()
        // The fingerprint subscription is held apart from disposables so onResumeUnlock can
        // restart it.
        disposables.a()
        fingerprintSubscription?.dispose()
    }

    fun onResumeUnlock() {
        buttonEnabled.set(true)
        // Restarts only a subscription that existed and was disposed; null means fingerprint was
        // never started.
        fingerprintSubscription?.let {
            if (it.isDisposed) {
                startFingerprintListening()
            }
        }
    }

    private fun startFingerprintListening() {
        a_2.a("listening for fingerprint...")
        fingerprintSubscription = f.a(context)
                .subscribe({ result ->
                    buttonEnabled.set(false)
                    when (result.b()) {
                        c_2.AUTHENTICATED -> {
                            a_2.a("Successfully authenticated!")
                            onUnlockSuccess()
                        }
                        c_2.FAILED -> {
                            buttonEnabled.set(true)
                            toaster.showResource(R.string.fingerprint_not_recognized_alert)
                            a_2.a("Fingerprint not recognized, try again!")
                        }
                        c_2.HELP -> {
                            buttonEnabled.set(true)
                            toaster.showText(result.a()
                                    ?: resourceProvider.getString(R.string.fingerprint_not_recognized_alert))
                            a_2.a(result.a())
                        }
                        else -> {
                            buttonEnabled.set(true)
                            toaster.showText(result.a()
                                    ?: resourceProvider.getString(R.string.fingerprint_not_recognized_alert))
                        }
                    }

                }, FingerprintErrorLogger)
    }

    fun submitPin(view: View?) {
        // Blocks a double submit until verification or rejection re-enables the button.
        buttonEnabled.set(false)
        val pin = unlockPin.get()
        if (pin != null) {
            c.b.i.a_2.a(pinCodeProvider.verifySignature(pin)
                    .a({ result -> if (result) onUnlockSuccess() else onPinRejected() },
                            { error -> onUnlockError(error) }
                    ), disposables)
        } else {
            // No PIN entered is handled as a wrong PIN.
            onPinRejected()
        }
    }

    fun onForgotPinClicked(view: View) {
        getView()?.showLogoutConfirm()
    }

    fun onUnlockSuccess() {
        // Any empty wallet, coin or commodity list, or no fiat, triggers a reload before
        // unlocking.
        if (dataRepository.fiatWallets.isEmpty() || dataRepository.cryptoWallets.isEmpty() ||
                dataRepository.cryptocoins.isEmpty() || dataRepository.fiat == null ||
                dataRepository.commodities.isEmpty() || dataRepository.commodityWallets.isEmpty()) {
            loadDataAndUnlock()
        } else {
            buttonEnabled.set(true)
            getView()?.onUnlocked()
        }
    }

    fun loadDataAndUnlock() {
        c.b.i.a_2.a(t.a(callavikApi.getMasterdata(), callavikApi.getUserData(), zipperFunction)
                .a({ result ->
                    buttonEnabled.set(true)
                    // first is Masterdata and second Userdata, in the order zipperFunction pairs
                    // them.
                    dataRepository.applyUserData(result.first, result.second)
                    getView()?.onUnlocked()
                }, { error ->
                    buttonEnabled.set(true)
                    // Unlocks even when loading fails; the error is only logged.
                    getView()?.onUnlocked()
                    a_2.d(error, "error while loading data when unlocking")
                }), disposables)
    }

    fun onPinRejected() {
        buttonEnabled.set(true)
        getView()?.onShake()
    }

    /**
     * A null error shakes without a toast.
     */
    fun onUnlockError(error: Throwable?) {
        buttonEnabled.set(true)
        if (error != null) {
            toaster.showError(error)
        }
        getView()?.onShake()
    }

    private object ErrorLogger : g<Throwable> {
        override fun a(error: Throwable?) = a_2.a(error)
    }

    private object FingerprintErrorLogger : g<Throwable> {
        override fun a(error: Throwable?) = a_2.a(error, "fingerprint auth failed")
    }

    /**
     * Pairs the two API results in argument order for the success handler.
     */
    private object zipperFunction : c.b.d.c_2<Masterdata, Userdata, Pair<Masterdata, Userdata>> {
        override fun a(masterdata: Masterdata, userdata: Userdata): Pair<Masterdata, Userdata> =
                Pair(masterdata, userdata)
    }
}
