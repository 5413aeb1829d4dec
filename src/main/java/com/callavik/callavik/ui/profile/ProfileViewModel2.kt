/*
 * Backs the data-bound profile screen. It exposes getters over a cached Profile, picks the
 * verification button label, and opens an activity or URL through Navigator for each click
 * handler. attach starts observing ProfileRepository; each emission replaces the cached profile
 * and calls notifyChange so that bindings re-read the getters, and detach disposes the
 * subscription. The profile is also saved to and restored from the state bundle under SIS_PROFILE.
 * The logout click is handed back to the attached LogoutView, which owns the confirmation dialog.
 */
package com.callavik.callavik.ui.profile

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class ProfileViewModel2 @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val api: ApiService,
        private val navigator: Navigator,
        private val userManager: PreferencesStore,
        private val profileRepository: ProfileRepository
) : BaseViewModel<LogoutView>() {

    /**
     * Null until the repository emits or state is restored; the getters then fall back to false or
     * null.
     */
    private var profile: Profile? = null
    private val disposables = CompositeDisposable()
    /**
     * Read once at construction, so a PIN change made later is not reflected by isPinSet on this
     * instance.
     */
    private val pinSet = userManager.isPinSet

    fun setProfile(profile: Profile?) {
        this.profile = profile
        // Tells bindings to re-read the getters below, which are plain functions rather than
        // observable fields.
        notifyChange()
    }

    fun isDocumentVerified(): Boolean {
        return profile?.isDocumentedVerified ?: false
    }

    fun getFullName(): String? {
        return profile?.let { "${it.forname} ${it.surname}" }
    }

    fun getEmail(): String? {
        return profile?.email
    }

    fun isFullyVerified(): Boolean {
        return profile?.isFullyVerified ?: false
    }

    fun getVerificationButtonText(): String {
        // Users who are document-verified are offered the next step, full verification; users with
        // no profile or no document verification get the generic verify label.
        profile?.let {
            if (it.isDocumentedVerified) {
                return resourceProvider.getString(R.string.start_full_verification)
            }
        }
        return resourceProvider.getString(R.string.verify_now)
    }

    fun isPinSet(): Boolean {
        return pinSet
    }

    fun getAppVersion(): String {
        return "1.6.6 (16600)"
    }

    override fun attach(view: LogoutView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // Each attach subscribes anew, and detach clears the container, so repeated attach and
        // detach cycles don't stack observers.
        loadProfile()
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    override fun saveState(outState: Bundle?) {
        // Stores the profile even when it is null; restoreState then finds the key and sets the
        // profile back to null.
        outState?.putParcelable(SIS_PROFILE, profile)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Without the key, the current profile stays as it is; no notifyChange is sent here,
            // so bindings update on the next setProfile.
            if (savedInstanceState.containsKey(SIS_PROFILE)) {
                profile = savedInstanceState.getParcelable<Profile>(SIS_PROFILE)
            }
        }
    }

    private fun loadProfile() {
        val disposable = profileRepository.observeProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    Timber.d("got profile: %s", profile)
                    setProfile(profile)
                }, ProfileLoadErrorHandler)
        disposable.addTo(disposables)
    }

    fun openMyAccount(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(MyAccountActivity::class.java)
    }

    fun openMySavings(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(MySavingsActivity::class.java)
    }

    fun openHistory(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(HistoryActivity::class.java)
    }

    fun openSecurity(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(SecurityActivity::class.java)
    }

    fun onLogoutClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // When no view is attached, the click does nothing.
        view?.showLogoutDialog()
    }

    fun openLicenses(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(OssLicensesMenuActivity::class.java)
    }

    fun openSupport(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openUrl("https://support.exchange.example/")
    }

    fun openTermsAndPrivacy(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(TermsAndPrivacySettingsActivity::class.java)
    }

    fun openVerification(@Suppress("UNUSED_PARAMETER") v: View) {
        navigator.openActivity(VerificationWizardActivity::class.java)
    }

    fun openTellAFriend(v: View) {
        navigator.openActivity(TellAFriendActivity::class.java)
    }

    fun openAffiliate(v: View) {
        navigator.openUrl("https://web.exchange.example/affiliate")
    }

    companion object {
        private const val SIS_PROFILE = "sis_profile"
    }

    /**
     * Logs the failure with its stack trace through Timber and does not notify the view.
     */
    private object ProfileLoadErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            Timber.e(error, "error while loading profile data")
        }
    }
}
