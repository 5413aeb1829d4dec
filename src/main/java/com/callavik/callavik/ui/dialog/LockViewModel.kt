/*
 * Decides when the lock screen unlocks, either from a four-character PIN checked by the signature
 * store or from a fingerprint through RxFingerprint. Both paths end in onUnlockSuccess, which
 * first fetches masterdata and user data if any cached collection in the data repository is empty,
 * then tells the view. buttonEnabled is cleared while a check is pending and set again once it
 * settles. PIN and data subscriptions live in disposables, while the fingerprint one is held apart
 * so it can be restarted on resume; detach disposes both.
 */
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
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.mtramin.rxfingerprint.RxFingerprint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class LockViewModel @Inject constructor(
        private val context: Context,
        private val callavikApi: ApiService,
        val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val pinCodeProvider: SignatureStore,
        private val userManager: PreferencesStore,
        val toaster: Toaster,
        val dataRepository: DataRepository) : BaseViewModel<LockViewContract.LockView>() {

    /**
     * Set in attach; true means the keyboard starts hidden and fingerprint listening is active.
     */
    var isFingerprintAvailable = false
        private set

    private var fingerprintSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    val buttonEnabled = ObservableField<Boolean>()
    val unlockPin = ObservableField<String>()

    override fun attach(view: LockViewContract.LockView, bundle: Bundle?) {
        super.attach(view, bundle)

        // Watches the bound PIN field, and exactly four characters submit automatically, so no
        // button press is needed. For example, typing 1, 2, 3 does nothing, and the fourth digit
        // triggers submitPin.
        unlockPin.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pin ->
                    if (pin?.length == 4) {
                        this.submitPin(null)
                    }
                }, ErrorLogger).addTo(disposables)

        // Fingerprint is preferred when the hardware is usable, so the keyboard is hidden;
        // otherwise the keyboard is shown for PIN entry.
        if (RxFingerprint.isAvailable(context)) {
            isFingerprintAvailable = true
            startFingerprintListening()
            view?.setKeyboardVisible(false)
        } else {
            isFingerprintAvailable = false
            view?.setKeyboardVisible(true)
        }

        buttonEnabled.set(true)
    }

    override fun detach() {
        super.detach()
        // clear disposes the PIN and data subscriptions but keeps the container usable for the
        // next attach.
        disposables.clear()
        fingerprintSubscription?.dispose()
    }

    fun onResumeUnlock() {
        buttonEnabled.set(true)
        // Restarts only when fingerprint listening was started before and its subscription has
        // since ended, for example through detach or an error.
        fingerprintSubscription?.let {
            if (it.isDisposed) {
                startFingerprintListening()
            }
        }
    }

    private fun startFingerprintListening() {
        Timber.d("listening for fingerprint...")
        fingerprintSubscription = RxFingerprint.authenticate(context)
                .subscribe({ result ->
                    buttonEnabled.set(false)
                    when (result.result) {
                        FingerprintResult.AUTHENTICATED -> {
                            Timber.d("Successfully authenticated!")
                            onUnlockSuccess()
                        }
                        FingerprintResult.FAILED -> {
                            buttonEnabled.set(true)
                            toaster.showResource(R.string.fingerprint_not_recognized_alert)
                            Timber.d("Fingerprint not recognized, try again!")
                        }
                        FingerprintResult.HELP -> {
                            buttonEnabled.set(true)
                            // Falls back to the generic not-recognized text when the library gives
                            // no message.
                            toaster.showText(result.message
                                    ?: resourceProvider.getString(R.string.fingerprint_not_recognized_alert))
                            Timber.d(result.message)
                        }
                        else -> {
                            buttonEnabled.set(true)
                            toaster.showText(result.message
                                    ?: resourceProvider.getString(R.string.fingerprint_not_recognized_alert))
                        }
                    }

                }, FingerprintErrorLogger)
    }

    fun submitPin(view: View?) {
        buttonEnabled.set(false)
        val pin = unlockPin.get()
        // A null PIN is treated as a wrong one: the button is re-enabled and the view shakes.
        if (pin != null) {
            pinCodeProvider.verifySignature(pin)
                    .subscribe({ result -> if (result) onUnlockSuccess() else onPinRejected() },
                            { error -> onUnlockError(error) }
                    ).addTo(disposables)
        } else {
            onPinRejected()
        }
    }

    fun onForgotPinClicked(view: View) {
        this.view?.showLogoutConfirm()
    }

    fun onUnlockSuccess() {
        // Unlocking waits for data when any wallet, coin or commodity list is empty or no fiat is
        // set; otherwise it unlocks at once.
        if (dataRepository.fiatWallets.isEmpty() || dataRepository.cryptoWallets.isEmpty() ||
                dataRepository.cryptocoins.isEmpty() || dataRepository.fiat == null ||
                dataRepository.commodities.isEmpty() || dataRepository.commodityWallets.isEmpty()) {
            loadDataAndUnlock()
        } else {
            buttonEnabled.set(true)
            view?.onUnlocked()
        }
    }

    fun loadDataAndUnlock() {
        // Combines both requests, and the result is applied only when both succeed. On failure the
        // lock still opens with the repository unchanged and the error only logged.
        Single.zip(callavikApi.getMasterdata(), callavikApi.getUserData(), zipperFunction)
                .subscribe({ result ->
                    buttonEnabled.set(true)
                    dataRepository.applyUserData(result.first, result.second)
                    view?.onUnlocked()
                }, { error ->
                    buttonEnabled.set(true)
                    view?.onUnlocked()
                    Timber.e(error, "error while loading data when unlocking")
                }).addTo(disposables)
    }

    fun onPinRejected() {
        buttonEnabled.set(true)
        view?.onShake()
    }

    /**
     * Handles a failure of the signature check itself, as distinct from a wrong PIN; the error is
     * toasted when present.
     */
    fun onUnlockError(error: Throwable?) {
        buttonEnabled.set(true)
        if (error != null) {
            toaster.showError(error)
        }
        view?.onShake()
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable?) = Timber.d(error)
    }

    private object FingerprintErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable?) = Timber.d(error, "fingerprint auth failed")
    }

    /**
     * Pairs the two responses so the zip result carries masterdata first and user data second.
     */
    private object zipperFunction : BiFunction<Masterdata, Userdata, Pair<Masterdata, Userdata>> {
        override fun apply(masterdata: Masterdata, userdata: Userdata): Pair<Masterdata, Userdata> =
                Pair(masterdata, userdata)
    }
}
