/*
 * Completes a login that needs a two-factor code. The fragment supplies email and password, the
 * user types the code into twoFaCode, and codeComplete tracks whether the code has exactly six
 * characters. onLoginClick sets the loading state and calls login, which sends a LoginRequest
 * built from device details and the code. On success it clears the password, starts the withdraw
 * lock and saves the session, then opens MainActivity or EnrollPinActivity in a fresh task
 * depending on whether a signature already exists. On failure it restores the submit state, stops
 * loading and shows the error.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.databinding.ObservableBoolean
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.lock.WithdrawLock
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Implementation of the two fa authentication viewmodel
 */
class TwoFactorAuthViewModel @Inject
constructor(private val context: Context,
            private val callavikApi: ApiService,
            private val deviceModel: String,
            private val androidId: String,
            val navigator: Navigator,
            val userManager: PreferencesStore,
            val pinCodeProvider: SignatureStore,
            private val resourceProvider: ResourceProvider,
            val alerter: MessageDisplay,
            private val withdrawLock: WithdrawLock) : BaseViewModel<TwoFactorContract.View2>() {

    // Holds the code-watching and login subscriptions; detach clears it, which drops any pending
    // login callbacks.
    private val disposables = CompositeDisposable()

    // fields
    val twoFaCode = ObservableString("")

    // UI states
    val codeComplete = ObservableBoolean()

    val loading = ObservableBoolean()

    var email: String = ""
    var password: String = ""

    // For example, "12345" leaves codeComplete false and "123456" sets it true; a null code also
    // counts as incomplete.
    private fun updateSubmitState() {
        val twoFaEntered = twoFaCode.get()?.length == 6

        codeComplete.set(twoFaEntered)
    }

    // request methods

    private fun login() {

        val deviceType = resourceProvider.getString(R.string.device_type)

        val loginReq = callavikApi.login(
                LoginRequest(
                        device_id = androidId,
                        email = email,
                        password = password,
                        auth_code = twoFaCode.get(),
                        version = "1.6.6",
                        device_type = deviceType,
                        device_model = deviceModel,
                        recaptchaCode = null)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { session ->
                            password = ""
                            // The lock and session are set up before either destination activity
                            // is opened.
                            withdrawLock.startLock()
                            userManager.saveSession(session)

                            if (pinCodeProvider.hasSignature()) {
                                // NEW_TASK combined with CLEAR_TASK clears the existing task, so
                                // the onboarding screens are not left behind when the user presses
                                // back.
                                navigator.openActivityConfigured(MainActivity::class.java) { intent ->
                                    intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                            } else {
                                navigator.openActivityConfigured(EnrollPinActivity::class.java) { intent ->
                                    intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                            }
                        }, {
                    // Recomputing restores codeComplete, which onLoginClick cleared, as long as
                    // the code still has six characters.
                    updateSubmitState()
                    loading.set(false)
                    alerter.showError(it)
                }
                )
        loginReq.addTo(disposables)
    }

    // overridden methods

    override fun attach(view: TwoFactorContract.View2, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)

        // Every change to the code re-evaluates codeComplete, and errors from this stream are
        // ignored.
        val tfaSub = twoFaCode.observe()
                .subscribe({
                    updateSubmitState()
                }, IgnoreErrorHandler)

        tfaSub.addTo(disposables)
    }

    @SuppressWarnings("Unused")
    fun onLoginClick(view: View) {
        // Any non-blank code starts a login, whatever its length. codeComplete is cleared and
        // loading set first, so the view reflects the pending request.
        if (twoFaCode.get() != null) {
            if (!twoFaCode.get().isNullOrBlank()) {

                codeComplete.set(false)
                loading.set(true)

                login()
            }
        }
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }
}
