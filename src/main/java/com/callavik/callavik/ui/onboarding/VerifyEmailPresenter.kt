/*
 * Backs the account-verification screen. Through ViewBinder it supplies the texts and flags the
 * screen binds to, and it handles resending the email and opening a mail app. verifyEmail posts
 * the code to the API. On success, if registration left both email and password set, it gets a
 * recaptcha token and logs in, then opens MainActivity when a PIN signature exists or
 * EnrollPinActivity otherwise. Without those credentials it opens OnboardingActivity. Every
 * request is added to one CompositeDisposable that detach clears.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Intent
import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.data.remote.json.requests.ResendEmailRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewBinder
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class VerifyEmailPresenter @Inject constructor(private val resourceProvider: ResourceProvider,
                                               private val callavikApi: ApiService,
                                               private val deviceModel: String,
                                               private val androidId: String,
                                               val navigator: Navigator,
                                               val userManager: PreferencesStore,
                                               val recaptchaRequest: Single<String>,
                                               val pinCodeProvider: SignatureStore,
                                               val alerter: MessageDisplay,
                                               val toaster: Toaster)
    : BaseViewModel<BaseView>(), ViewBinder<BaseView> {

    // credentials from registration; when both are set, the user is logged in after verification
    var email: String? = null
    var password: String? = null

    override fun getTitle(): String = resourceProvider.getString(R.string.verify_your_account)

    /**
     * Without an email from registration the stored one is shown; with neither there is no
     * sentence, rather than one with a blank address.
     */
    override fun getSubtitle(): String = (email ?: userManager.getEmail()).let {
        if (it.isNullOrEmpty()) "" else resourceProvider.getStringFormatted(R.string.verify_your_account_message, it)
    }

    /**
     * This is the loading flag, and the rest of the class sets it through getPrimaryBinding.
     */
    override fun getPrimaryBinding(): ObservableBoolean = loading

    override fun getSecondaryBinding(): ObservableBoolean = buttonEnabled

    private val subject = PublishSubject.create<Any>()
    private val disposables = CompositeDisposable()
    private val loading = ObservableBoolean(false)
    private val buttonEnabled = ObservableBoolean(true)

    override fun getHint(): String = openMailAppText

    /**
     * Resolved once when the presenter is built, not on each getHint call.
     */
    private val openMailAppText = resourceProvider.getString(R.string.open_mail_app)

    private var active = true

    /** The open-mail-app button shows only while some app can open the mail selector. */
    override fun isEnabled(): Boolean = active

    /**
     * A plain setter that notifies nothing, so the new value is seen only when isEnabled is next
     * read.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    /** This screen has no third button: no subhint, and its action does nothing. */
    override fun getSubhint(): String = ""

    override fun isVisible(): Boolean = false

    override fun onActionClick(view: View) {}

    /**
     * Resends only for an email kept from registration; when email is null a tap does nothing,
     * unlike the subtitle, which falls back to the stored email.
     */
    override fun onHeaderClick(view: View) {
        email?.let {
            callavikApi.resendVerifyEmail(ResendEmailRequest(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        toaster.showResource(R.string.verification_email_sent)
                    }, Consumer {
                        // A failed resend is both shown to the user and logged.
                        this.alerter.show(it)
                        Timber.e(it, "resend email call failed")
                    }).addTo(disposables)
        }

    }

    override fun onSubtitleClick(v: View) {
        // Builds a launcher intent for the app matching CATEGORY_APP_EMAIL, so the user lands on a
        // mail app's main screen rather than a compose screen.
        val mailAppIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        navigator.startActivityForResult(mailAppIntent)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    private fun login(email: String, password: String, recaptchaToken: String) {
        // androidId and deviceModel are injected Strings, so their values are set by the injection
        // graph; device_type is read from resources.
        callavikApi.login(LoginRequest(androidId, email, password, device_type = resourceProvider.getString(R.string.device_type), device_model = deviceModel, is_app = false,
                recaptchaCode = recaptchaToken))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The session is saved before either activity is opened.
                    userManager.saveSession(it)
                    // An existing PIN signature sends the user straight to MainActivity; without
                    // one, PIN enrollment comes first. Either way the activity starts as the root
                    // of a new task.
                    if (pinCodeProvider.hasSignature()) {
                        navigator.openActivityConfigured(MainActivity::class.java) { intent ->
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    } else {
                        navigator.openActivityConfigured(EnrollPinActivity::class.java) { intent ->
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }
                }, Consumer {
                    Timber.e(it, "login failed")
                    // Loading is cleared only on failure; on success the task is replaced by
                    // navigation instead.
                    getPrimaryBinding().set(false)
                    alerter.show(it)
                }).addTo(disposables)
    }

    fun verifyEmail(pid: String, code: String) {
        Timber.d("got verification code")
        getPrimaryBinding().set(true)
        callavikApi.verifyEmail(pid, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Fires on verification success, before and regardless of the later login.
                    AnalyticsTracker.trackEvent(AnalyticsEvent("registration_completed"))
                    Timber.d("successfully verified email")
                    if (email != null && password != null) {
                        // The login request needs a recaptcha token; its subscription joins the
                        // same disposable, so detach cancels a pending token fetch as well.
                        recaptchaRequest.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                            login(email!!, password!!, it)
                        }, Consumer {
                            // A failed token fetch ends loading and shows the error, leaving the
                            // user on this screen with the email already verified.
                            getPrimaryBinding().set(false)
                            alerter.show(it)
                        }).addTo(disposables)
                    } else {
                        navigator.openActivityConfigured(OnboardingActivity::class.java) { intent ->
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }
                }, Consumer {
                    // A failed verification ends loading, shows the error and logs it; no
                    // navigation happens.
                    getPrimaryBinding().set(false)
                    alerter.show(it)
                    Timber.e(it, "error verifying/confirming email")
                }).addTo(disposables)
    }
}
