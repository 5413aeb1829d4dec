/*
 * Backs the terms and privacy settings screen. It opens legal pages and a support email through
 * Navigator, mirrors the login state into consentFlag, and records terms acceptance in
 * PreferencesStore. saveSettings depends on the term list that loadSettings caches, and its
 * success path runs the same local cleanup as ProfileFragment's logout. Request failures are
 * logged and passed to MessageDisplay, and the owner cancels pending requests with
 * clearDisposables.
 */
package com.callavik.callavik.ui.profile

import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.databinding.ObservableBoolean
import android.net.Uri
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Term
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.SettingsRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class TermsAndPrivacySettingsViewModel @Inject constructor(
        private val api: ApiService,
        private val resourceProvider: ResourceProvider,
        val userManager: PreferencesStore,
        val alerter: MessageDisplay,
        val pinCodeProvider: SignatureStore,
        private val navigator: Navigator,
        val profileRepository: ProfileRepository,
        val dataRepository: DataRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Bound consent indicator: it starts as false and changes only through updateConsent, which
     * copies the logged-in state into it.
     */
    val consentFlag = ObservableBoolean(false)
    /**
     * Empty until loadSettings succeeds. A saveSettings call before that loads the settings again
     * and sends nothing.
     */
    var terms: List<Term> = emptyList()
    /**
     * Set to true on the first successful load and never reset, so later saves reuse the cached
     * terms.
     */
    private var settingsLoaded = false

    fun setConsent(consent: Boolean) {
        // Writes the preference directly; no server request is sent.
        userManager.setTosAccepted(consent)
    }

    fun openTermsAndConditions(v: View) {
        navigator.openUrl("https://www.exchange.example/en/legal/terms-and-conditions")
    }

    fun openTermsMetals(v: View) {
        navigator.openUrl("https://www.exchange.example/en/legal/terms-metals")
    }

    fun openPrivacyPolicy(v: View) {
        navigator.openUrl("https://www.exchange.example/en/legal/privacy-policy")
    }

    fun updateConsent() {
        consentFlag.set(userManager.isLoggedIn)
    }

    fun contactSupport(v: View) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Subject and body are URL-encoded so that spaces and ampersands in the localized
            // strings don't break the mailto query.
            data = Uri.parse("mailto:support@exchange.example?subject=${Uri.encode(resourceProvider.getString(R.string.sar_report_email_subject))}&body=${Uri.encode(resourceProvider.getString(R.string.sar_report_email_body))}")
        }
        navigator.startActivityForResult(intent)
    }

    fun loadSettings() {
        val disposable = api.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings ->
                    this.terms = settings.terms
                    settingsLoaded = true
                }, {
                    Timber.d(it)
                    alerter.showError(it)
                })
        disposable.addTo(disposables)
    }

    // Withdraws consent to every policy term; on success the local user data is cleared
    fun saveSettings() {
        if (!settingsLoaded) {
            loadSettings()
            return
        }
        // Maps each policy term's lowercased key to false, and keys that differ only in case
        // collapse into one entry; for example, PRIVACY as a policy and Marketing as a non-policy
        // term give {privacy=false}.
        val policies = terms.filter { it.isPolicy() }.associateBy ({ it.key.lowercase() }, {false})

        val disposable = api.updateSettings(SettingsRequest(null, policies, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread after the server accepts; if the request fails, none
                    // of the local data is cleared.
                    dataRepository.resetWalletRelays()
                    profileRepository.reset()
                    pinCodeProvider.deleteSignature()
                    userManager.setPinEnabled(false)
                }, {
                    Timber.d(it)
                    alerter.showError(it)
                })
        disposable.addTo(disposables)
    }

    fun clearDisposables() {
        // Cancels pending requests but leaves the container usable, so later loads and saves can
        // still subscribe.
        disposables.clear()
    }

    private object IgnoreErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            // ignore
        }
    }
}
