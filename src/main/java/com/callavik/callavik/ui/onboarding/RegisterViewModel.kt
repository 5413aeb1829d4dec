/*
 * Holds the sign-up form's state and runs the registration. attach prefills the referral code,
 * loads the country list and streams password strength to the view. onRegisterClick validates the
 * form, checks both consents, takes a captcha token from recaptchaRequest and passes it to
 * register. register sends the form to the API and on success opens the e-mail verification
 * screen. Every subscription goes into one CompositeDisposable, which detach clears.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.injection.PasswordValidator
import com.callavik.callavik.commons.injection.PasswordView
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.RegisterRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.nulabinc.zxcvbn.Zxcvbn
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

/**
 * Backs the sign-up form. The form's binding names the fields after another form: firstName holds
 * the e-mail address, lastName the password, email the password confirmation and password2 the
 * referral code; each has its error field of the same name.
 */
class RegisterViewModel @Inject constructor(
        private val androidId: String,
        private val resourceProvider: ResourceProvider,
        private val userManager: PreferencesStore,
        private val callavikApi: ApiService,
        private val registerValidator: RegisterValidator,
        private val passwordValidator: PasswordValidator,
        private val recaptchaRequest: Single<String>,
        private val navigator: Navigator,
        private val alerter: MessageDisplay,
        prefs: RxSharedPreferences) : BaseViewModel<LegalContract.LegalView>(), PasswordView {

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val email = ObservableField<String>()
    val password2 = ObservableField<String>()
    val firstNameError = ObservableField<String>()
    val lastNameError = ObservableField<String>()
    val emailError = ObservableField<String>()
    val password2Error = ObservableField<String>()

    val newsletter = ObservableBoolean(false)
    val countryNames = ObservableArrayList<CharSequence>()
    /**
     * Index into countryNames; register maps it to countryIds at the same position.
     */
    val selectedCountryIndex = ObservableInt(0)

    /**
     * True while the form takes input; false while the registration runs.
     */
    val isLoading = ObservableField<Boolean>(true)

    /**
     * Kept in the same order as countryNames, so an index into one is valid in the other.
     */
    private val countryIds = ArrayList<String>()
    /**
     * Replaced through setAcceptedPrivacyPolicy, so the view model reads the caller's observable
     * rather than its own default.
     */
    private var acceptedPrivacyPolicy = ObservableBoolean(false)
    private var acceptedTerms = ObservableBoolean(false)

    // referrer and tag stored by a referral link (OnboardingActivity) or the register deep link
    private val refPref = prefs.getString("ref")
    /**
     * attach reads this and refPref to prefill the referral code; tagPref is sent unchanged with
     * the registration.
     */
    private val referrerIdPref = prefs.getString("referrer_id")
    private val tagPref = prefs.getString("tag")

    private val zxcvbn = Zxcvbn()
    private val disposables = CompositeDisposable()

    /**
     * Exposes the password field to PasswordValidator through PasswordView; setPassword writes
     * that validator's message into the password error.
     */
    override val password: ObservableField<String>
        get() = lastName

    override fun setPassword(error: String) {
        lastNameError.set(error)
    }

    fun setAcceptedPrivacyPolicy(accepted: ObservableBoolean) {
        acceptedPrivacyPolicy = accepted
    }

    fun setAcceptedTerms(accepted: ObservableBoolean) {
        acceptedTerms = accepted
    }

    fun getNavigator(): Navigator = navigator

    override fun attach(view: LegalContract.LegalView, bundle: Bundle?) {
        super.attach(view, bundle)

        // Only an empty code is filled, so a code the user typed survives a later attach.
        if (password2.get().isNullOrEmpty()) {
            // referrer_id wins; ref is used only when referrer_id is empty.
            password2.set(referrerIdPref.get().ifEmpty { refPref.get() })
        }

        callavikApi.getCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ countries ->
                    countryIds.clear()
                    // Both lists are cleared and refilled together so their positions keep
                    // matching.
                    countryNames.clear()
                    countries.forEach {
                        countryIds.add(it.id)
                        countryNames.add(it.name)
                    }
                }, {
                    // On failure the lists keep their previous contents.
                    Timber.e(it, "error loading countries")
                }).addTo(disposables)

        // Blank input has no strength; anything else is shown at least at level 1.
        lastName.observe()
                .subscribeOn(Schedulers.computation())
                .map { Pair(it, zxcvbn.measure(it).score) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each new password clears any earlier password error.
                    lastNameError.set(null)
                    // Zxcvbn scores run from 0 to 4: blank input sends 0, a non-blank password
                    // scored 0 sends 1, and a score of 3 sends 3.
                    this.view?.showMessage(if (it.first.isBlank()) 0 else max(it.second, 1))
                }, {
                    Timber.d(it, "error while measuring password strength")
                }).addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear disposes the subscriptions but leaves the container usable, so a later attach can
        // add new ones.
        disposables.clear()
    }

    /**
     * Registers once the e-mail and password pass and both the terms and the privacy policy are
     * accepted; an unaccepted one is shaken (terms on top, privacy policy below) and nothing is
     * sent.
     */
    fun onRegisterClick(v: View) {
        // The password check is chained after the e-mail check; a failure from either is only
        // logged, since RegisterValidator has already set the field error.
        registerValidator.validate(this)
                .andThen(passwordValidator.validate(this))
                .subscribe({
                    when {
                        // Terms are checked before the privacy policy, so with neither accepted
                        // only showProgress is called.
                        !acceptedTerms.get() -> view?.showProgress()
                        !acceptedPrivacyPolicy.get() -> view?.hideProgress()
                        else -> {
                            // Blocks input until the captcha and registration finish; every
                            // failure path and the success path set it back to true.
                            isLoading.set(false)
                            recaptchaRequest
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ register(it) }, {
                                        isLoading.set(true)
                                        // A captcha failure ends here, and register is never
                                        // called.
                                        alerter.showError(it)
                                    }).addTo(disposables)
                        }
                    }
                }, { Timber.i(it, "Validation failed") })
                .addTo(disposables)
    }

    private fun register(captcha: String) {
        val mail = firstName.get()?.trim() ?: ""
        val pw = lastName.get() ?: ""
        // getOrNull covers a list that has not loaded yet: with no countries, index 0 yields an
        // empty id instead of an exception.
        val countryId = countryIds.getOrNull(selectedCountryIndex.get()) ?: ""
        // Names are sent empty, the referral code comes from password2 and the language from the
        // device locale, such as en.
        callavikApi.register(RegisterRequest(
                email = mail,
                password = pw,
                language = Locale.getDefault().language,
                terms_accepted = acceptedTerms.get(),
                privacy_policy = acceptedPrivacyPolicy.get(),
                newsletters = newsletter.get(),
                forename = "",
                surname = "",
                country_id = countryId,
                recaptchaCode = captcha,
                ref = password2.get() ?: "",
                tag = tagPref.get(),
                device_type = resourceProvider.getString(R.string.device_type),
                device_id = androidId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.set(true)
                    userManager.setEmail(mail)
                    // The e-mail must be verified before the first login; the verify screen logs
                    // in with these credentials once it is.
                    navigator.openActivityConfigured(VerifyEmailActivity::class.java) {
                        it.putExtra("args_email", mail)
                        it.putExtra("args_pw", pw)
                    }
                }, {
                    // Re-enables the form so the user can try again.
                    isLoading.set(true)
                    alerter.showError(it)
                }).addTo(disposables)
    }
}
