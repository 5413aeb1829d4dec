/*
 * Runs the sign-in flow: validate the form, hide it, fetch a captcha token, then call login and
 * route by the result. On success the session is stored, the "referrer_id" preference is deleted,
 * and either MainActivity or EnrollPinActivity opens in a fresh task. Failures lead to email
 * verification, the two-factor fragment or an alert. The view model also verifies devices for
 * LoginFormFragment and opens the forgot-password fragment. Username and password survive
 * recreation through the state bundle, and subscriptions share one CompositeDisposable cleared on
 * detach.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Intent
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import io.reactivex.Single
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LoginViewModel @Inject constructor(
        val callavikApi: ApiService,
        val deviceModel: String,
        val androidId: String,
        val loginValidator: SignInValidator,

        val pinCodeProvider: SignatureStore,
        val navigator: Navigator,
        val usermanager: PreferencesStore,
        val resourceProvider: ResourceProvider,
        val recaptchaRequest: Single<String>,
        val toaster: Toaster,
        val alerter: MessageDisplay,
        val prefs: RxSharedPreferences

) : BaseViewModel<BaseView>() {

    val username = ObservableField<String>()
    val password = ObservableField<String>()
    val emailError = ObservableField<String>()
    val loading = ObservableField<Boolean>()
    val passwordError = ObservableField<String>()

    val buttonEnabled = ObservableField<Boolean>()
    val formVisible = ObservableField<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Preference under "referrer_id", removed by clearReferrer after a successful login.
     */
    private val referrerIdPref: Preference<String> = prefs.getString("referrer_id")

    override fun attach(view: BaseView, savedState: Bundle?) {
        super.attach(view, savedState)

        // Replaces whatever the field holds whenever preferences have a non-empty email.
        if (!usermanager.getEmail().isNullOrEmpty()) {
            username.set(usermanager.getEmail())
        }

        formVisible.set(true)

    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    fun onLoginClick(v: View?) {
        loginValidator.validate(this)
                .subscribe({
                    // Hidden while captcha and login run. It is shown again on a captcha error or
                    // a login error, and stays hidden on success because navigation leaves the
                    // screen.
                    formVisible.set(false)
                    // Captured now, so edits made while the captcha is pending don't change what
                    // is sent.
                    val username = username.get() ?: ""
                    val password = password.get() ?: ""
                    recaptchaRequest
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ login(username, password, it) },
                                    { formVisible.set(true)
                                        alerter.show(it) })
                            .addTo(disposables)
                }, { Timber.i(it, "Validation failed") })
                .addTo(disposables)
    }


    private fun login(username: String, password: String, captcha: String) {
        // The device type sent to the server comes from a string resource, not from the device.
        val deviceName = resourceProvider.getString(R.string.device_type)
        callavikApi.login(LoginRequest(
                device_id = androidId,
                email = username,
                password = password,
                device_type = deviceName,
                device_model = deviceModel,
                recaptchaCode = captcha))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ session ->
                    usermanager.saveSession(session)

                    clearReferrer()

                    // The choice depends on whether a signature is already stored: true opens
                    // MainActivity, false sends the user to PIN enrollment first.
                    if (pinCodeProvider.hasSignature()) {
                        navigator.openActivityConfigured(MainActivity::class.java) {
                            // NEW_TASK together with CLEAR_TASK drops the existing task, so back
                            // does not return to the login screen.
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    } else {
                        navigator.openActivityConfigured(EnrollPinActivity::class.java) {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }
                }, {
                    formVisible.set(true)

                    // When the extension yields null, the error falls through to the generic
                    // alert.
                    val apiError: ApiError? = it.httpApiError
                    if (apiError != null) {
                        //check email verification
                        if (ApiError.CODE_UNVERIFIED_EMAIL == apiError.code) {
                            // The email is stored before the back stack is popped.
                            // VerifyEmailActivity then gets both email and password as extras.
                            usermanager.setEmail(username)
                            navigator.popBackStack()
                            navigator.openActivityConfigured(VerifyEmailActivity::class.java) {
                                it.putExtra("args_email", username)
                                it.putExtra("args_pw", password)
                            }
                        } else if (apiError.status == ApiError.STATUS_UNPROCESSABLE && apiError.meta?.field == ApiError.FIELD_AUTH_CODE) {
                            val bundle = Bundle()
                            // The credentials are passed under TwoFactorAuthFragment's own
                            // argument keys, so that fragment receives the same username and
                            // password used here.
                            bundle.putString(TwoFactorAuthFragment.AuthCodeArgs.argsEmailKey, username)
                            bundle.putString(TwoFactorAuthFragment.AuthCodeArgs.argsPasswordKey, password)

                            navigator.replaceFragmentAndAddToBackStack(R.id.login_fragment_container,
                                    TwoFactorAuthFragment(),
                                    bundle
                            )
                        } else {
                            alerter.show(it)
                        }

                    } else {
                        alerter.show(it)
                    }
                }).addTo(disposables)

    }

    fun clearReferrer() {
        referrerIdPref.delete()
    }

    /**
     * Shows a success message or an alert. The call is tied to the disposables, so it is dropped
     * if the view detaches first.
     */
    fun verifyDevice(userId: String, deviceCode: String) {
        callavikApi.verifyDevice(userId, deviceCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    alerter.showMessage(resourceProvider.getString(R.string.device_authorised))
                }, {
                    alerter.show(it)
                }).addTo(disposables)
    }

    fun onForgotPasswordClick(v: View) {
        // Replaces the form in login_fragment_container and adds it to the back stack, so back
        // returns to the form.
        navigator.replaceFragmentAndAddToBackStack(R.id.login_fragment_container,
                ForgotPasswordFragment(), null)
    }

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)

        if (savedState != null) {
            // These keys must match those written in saveState.
            setIfNotEmpty(savedState.getString("EXTRA_EMAIL_ADDRESS"), username)
            setIfNotEmpty(savedState.getString("EXTRA_PASSWORD"), password)
        }
    }

    override fun saveState(outState: Bundle?) {
        // The key names are shared with restoreState. When outState is null, nothing is written.
        outState?.putString("EXTRA_EMAIL_ADDRESS", username.get())
        outState?.putString("EXTRA_PASSWORD", password.get())

        super.saveState(outState)
    }

    companion object
}
