/*
 * Persists session and app state as typed preferences, caches the access token in memory, and
 * keeps the Crashlytics and Sentry user in step with the stored email. saveSession copies a
 * Session's fields into preferences and the token provider. setPinEnabled wipes everything,
 * optionally keeping the username. It then deletes the Firebase instance ID on a background thread
 * and restarts the app into OnboardingActivity on the main thread. Many interface accessors read
 * or write a preference under a key that differs from the method name, and several methods share
 * one stored value.
 */
package com.callavik.callavik.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import io.reactivex.Single
import com.callavik.callavik.commons.AccessTokenProvider
import com.callavik.callavik.commons.ShortcutHelper
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.crashlytics.android.Crashlytics
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.event.User
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber

/**
 * preferences is the raw store that setPinEnabled clears and rewrites directly, while prefs hands
 * out the typed preference objects used by every other member.
 */
class SessionStore(
    private val preferences: SharedPreferences,
    private val prefs: RxSharedPreferences,
    private val accessTokenProvider: AccessTokenProvider,
    private val shortcutUtil: ShortcutHelper,
    private val context: Context
) : PreferencesStore {

    /**
     * In-memory copy of the access token. null means not loaded yet. saveSession or the first
     * getAccessToken fills it, and setPinEnabled resets it to null.
     */
    private var accessTokenCache: String? = null

    private val usernamePref = prefs.getString("username")
    private val appLockedPref = prefs.getBoolean("app_locked", false)
    private val fcmTokenSentPref = prefs.getBoolean("fcm_token_sent")
    /**
     * The getter reads isAffiliatePref only when called, after construction, so it works even
     * though that field is declared further down.
     */
    val isAffiliate: Boolean
        get() = isAffiliatePref.get()

    val isTwofaSetupCompleted: Boolean
        get() = twofaSetupCompletedPref.get()

    private val optoutTrackingPref = prefs.getBoolean("optout_tracking", false)

    private val tafEnabledPref = prefs.getBoolean("taf_enabled", false)
    private val privacyPolicyAcceptedPref = prefs.getBoolean("privacy_policy_accepted", false)
    private val termsAcceptedPref = prefs.getBoolean("terms_accepted", false)
    private val isAffiliatePref = prefs.getBoolean("is_affiliate", false)

    private val refereeKeyPref = prefs.getString("referee_key", "")
    private val twofaEnabledPref = prefs.getBoolean("twofa_enabled", false)
    /**
     * The default is the twofa_enabled value read once at construction, so this line must stay
     * below twofaEnabledPref. The default applies only until twofa_setup_completed is first
     * written.
     */
    private val twofaSetupCompletedPref = prefs.getBoolean("twofa_setup_completed", twofaEnabledPref.get())
    private val tradesCountPref = prefs.getInteger("trades_count", 0)
    private val ratingCardSeenCountPref = prefs.getInteger("rating_card_seen_count", 0)

    private var tradesCount: Int
        get() = tradesCountPref.get()
        set(value) = tradesCountPref.set(value)

    private var ratingCardSeenCount: Int
        get() = ratingCardSeenCountPref.get()
        set(value) = ratingCardSeenCountPref.set(value)


    private var isRated: Boolean
        get() = hasRatedPref.get()
        set(value) = hasRatedPref.set(value)

    private var ratingDialogSeenCount: Int
        get() = ratingDialogSeenCountPref.get()
        set(value) = ratingDialogSeenCountPref.set(value)

    private var remindMeLaterCount: Int
        get() = remindMeLaterCountPref.get()
        set(value) = remindMeLaterCountPref.set(value)

    private var appActivationsCount: Int
        get() = appActivationsCountPref.get()
        set(value) = appActivationsCountPref.set(value)

    /**
     * Each of these five setters writes one integer preference through its backing property. Login
     * attempts go to trades_count, retry count to app_activations_count, display mode to
     * remind_me_later_count, fiat index to rating_card_seen_count and PIN attempts to
     * rating_dialog_seen_count. The matching getters below read the same keys, all defaulting to
     * 0.
     */
    override fun setLoginAttempts(loginAttempts: Int) {
        this.tradesCount = loginAttempts
    }

    override fun setRetryCount(retryCount: Int) {
        this.appActivationsCount = retryCount
    }

    override fun setDisplayMode(displayMode: Int) {
        this.remindMeLaterCount = displayMode
    }

    override fun setFiatIndex(fiatIndex: Int) {
        this.ratingCardSeenCount = fiatIndex
    }

    override fun setPinAttempts(pinAttempts: Int) {
        this.ratingDialogSeenCount = pinAttempts
    }

    /**
     * Tags Crashlytics and Sentry reports with the address, then stores it under username, which
     * getEmail and isNotificationsEnabled read back.
     */
    override fun setEmail(username: String) {
        setUserContext(username)
        this.usernamePref.set(username)
    }

    /**
     * These back properties declared above. Their getters only touch them when called, after every
     * field has been initialized.
     */
    private val hasRatedPref = prefs.getBoolean("has_rated", false)
    private val ratingDialogSeenCountPref = prefs.getInteger("rating_dialog_seen_count", 0)
    private val remindMeLaterCountPref = prefs.getInteger("remind_me_later_count", 0)
    private val appActivationsCountPref = prefs.getInteger("app_activations_count", 0)

    override fun getEmail(): String {
        return usernamePref.get()
    }

    /**
     * The username is read before both clears erase it, and written back when enabled is true.
     * commit is synchronous, so the store is empty before the Firebase deletion begins and
     * onboarding starts.
     */
    override fun setPinEnabled(enabled: Boolean) {
        clearUserContext()
        shortcutUtil.disableAllShortcuts()
        val username = usernamePref.get()
        preferences.edit().clear().commit()
        this.prefs.clear()
        if(enabled){
            preferences.edit().putString("username", username).commit()
        }
        deleteFirebaseInstanceId()
        // Drops the old session's token so the next getAccessToken asks accessTokenProvider again.
        accessTokenCache = null
    }

    /**
     * Writes has_rated, which isMarketingOptIn reads.
     */
    override fun setOnboardingDone(hasRated: Boolean) {
        this.hasRatedPref.set(hasRated)
    }

    @SuppressLint("RxLeakedSubscription")
    private fun deleteFirebaseInstanceId() {
        // The blocking deletion runs as a side effect of a one-value Single on a new thread.
        // Onboarding launches on the main thread whether the deletion succeeds or fails, and a
        // failure is only logged at debug level. The subscription isn't kept, so nothing can
        // dispose it.
        Single.just(Any())
            .doOnSuccess(FirebaseIdDeleter)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Any> {
                override fun accept(unit: Any) {
                    startOnboarding()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    Timber.d(throwable, "error while deleting firebase instance id")
                    startOnboarding()
                }
            })
    }

    private fun startOnboarding() {
        val intent = Intent(context, OnboardingActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task and makes onboarding its
        // root. NEW_TASK is also required when context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Besides returning accessTokenProvider.hasAccessToken(), this syncs crash-reporting identity.
     * With a token, the stored username is set as the user; without one, the user is cleared.
     */
    override fun isNotificationsEnabled(): Boolean {
        val hasAccessToken = accessTokenProvider.hasAccessToken()
        if(hasAccessToken) {
            val user = usernamePref.get();
            setUserContext(user);
        } else {
            clearUserContext();
        }
        return hasAccessToken
    }

    fun getAppLocked(): Boolean {
        return appLockedPref.get()
    }

    override fun setBiometricEnabled(enabled: Boolean) {
        this.appLockedPref.set(enabled)
    }

    fun getFcmTokenSent(): Boolean {
        return fcmTokenSentPref.get()
    }

    /**
     * Writes fcm_token_sent, the key that getFcmTokenSent, isOnboardingDone and isFcmTokenSent
     * read.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        this.fcmTokenSentPref.set(enabled)
    }

    /**
     * Reads optout_tracking (default false), which setTosAccepted writes.
     */
    override fun isLoggedIn(): Boolean {
        return optoutTrackingPref.get()
    }

    override fun setTosAccepted(accepted: Boolean) {
        // AnalyticsTracker is switched on or off to match the stored value.
        this.optoutTrackingPref.set(accepted)
        AnalyticsTracker.setEnabled(accepted)
    }

    override fun getRefereeId(): String {
        return refereeKeyPref.get()
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Copies fields into preferences: isNewUser to taf_enabled, isKycRequired to
     * privacy_policy_accepted, isNotificationsEnabled to terms_accepted, isPinSet to is_affiliate,
     * refereeId to referee_key, and isEmailVerified to both twofa keys. The token goes to
     * accessTokenProvider, whose declared exceptions propagate, and then into the cache. setEmail
     * runs last.
     */
    override fun saveSession(session: Session) {
        tafEnabledPref.set(session.isNewUser)
        privacyPolicyAcceptedPref.set(session.isKycRequired)
        termsAcceptedPref.set(session.isNotificationsEnabled)
        isAffiliatePref.set(session.isPinSet)
        // If this throws, the four flags above are already written, while the cache and the later
        // preferences keep their previous values.
        accessTokenProvider.saveAccessToken(session.accessToken)
        accessTokenCache = session.accessToken
        refereeKeyPref.set(session.refereeId)
        twofaEnabledPref.set(session.isEmailVerified)
        twofaSetupCompletedPref.set(session.isEmailVerified)
        setEmail(session.email)
    }

    /**
     * Only sets twofa_setup_completed to true, so isBiometricEnabled returns true afterwards. No
     * other stored value changes.
     */
    override fun clear() {
        this.twofaSetupCompletedPref.set(true)
    }

    private fun setUserContext(email: String) {
        Crashlytics.setUserEmail(email);
        val userData = User(null, null, null, email)
        val shared = Sentry.getContext()
        shared.setUser(userData)
    }

    /**
     * Resets Sentry's user and blanks the Crashlytics email.
     */
    private fun clearUserContext() {
        val shared = Sentry.getContext()
        shared.clearUser()
        Crashlytics.setUserEmail("")
    }

    @Throws(IOException::class)
    override fun getAccessToken(): String {
        // After saveSession with token t, this returns t without touching accessTokenProvider.
        // After setPinEnabled the cache is null, so the provider is queried and its result cached.
        val cachedValue = accessTokenCache
        if (cachedValue != null) {
            return cachedValue
        }
        accessTokenCache = accessTokenProvider.getAccessToken()
        return accessTokenProvider.getAccessToken()
    }

    /**
     * isTosAccepted and isLocked both return app_locked, which setBiometricEnabled writes.
     */
    override fun isTosAccepted(): Boolean {
        return getAppLocked()
    }

    override fun isOnboardingDone(): Boolean {
        return getFcmTokenSent()
    }

    /**
     * is_affiliate, written by saveSession from session.isPinSet.
     */
    override fun isPinSet(): Boolean {
        return isAffiliate
    }

    /**
     * twofa_setup_completed, which saveSession sets from isEmailVerified and clear sets to true.
     */
    override fun isBiometricEnabled(): Boolean {
        return isTwofaSetupCompleted
    }

    override fun getRetryCount(): Int {
        return appActivationsCount
    }

    override fun getDisplayMode(): Int {
        return remindMeLaterCount
    }

    override fun getLoginAttempts(): Int {
        return tradesCount
    }

    override fun getFiatIndex(): Int {
        return ratingCardSeenCount
    }

    override fun getPinAttempts(): Int {
        return ratingDialogSeenCount
    }

    override fun isFcmTokenSent(): Boolean = getFcmTokenSent()

    // Same preference that setNotificationsEnabled writes.
    override fun setFcmTokenSent(sent: Boolean) = setNotificationsEnabled(sent)

    override fun isLocked(): Boolean = getAppLocked()

    override fun isMarketingOptIn(): Boolean {
        return isRated
    }

    /**
     * Compares rating_dialog_seen_count, set by setPinAttempts, with zero: a count of 0 gives
     * false, a count of 1 gives true, and a negative count gives false.
     */
    override fun isVerified(): Boolean {
        return getPinAttempts() > 0
    }
}
