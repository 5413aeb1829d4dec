/*
 * Counts started activities, leaving out the splash screen, to tell when the whole app goes to the
 * background and when it comes back. When the last counted activity stops, it records the
 * monotonic clock. When the first one starts again, it checks whether more than a minute has
 * passed and, if notifications are enabled, calls setBiometricEnabled(true) on the injected
 * preferences. Injection runs in init, so the app component must exist before this object is
 * built.
 */
package com.callavik.callavik.ui.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.ui.splash.SplashscreenActivity
import timber.log.Timber
import javax.inject.Inject

class AppLockLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Milliseconds; the lock applies only when strictly more than this has passed since the
         * app went to the background.
         */
        private const val BG_TIMEOUT = 60 * 1000 // 60 seconds
    }

    @Inject
    lateinit var userManager: PreferencesStore

    private var startedCount = 0
    /**
     * Null until the app has been backgrounded once, so the first start of the process always
     * counts as timed out.
     */
    private var lastStoppedTime: Long? = null

    init {
        CallavikApp.appComponent.inject(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is SplashscreenActivity) {
            startedCount++
        }

        if (startedCount == 1) {
            if (userManager.isNotificationsEnabled() && isLockTimedOut()) {
                Timber.d("Applock LOCK %s", activity?.localClassName)
                userManager.setBiometricEnabled(true)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is SplashscreenActivity) {
            startedCount--
        }

        if (startedCount == 0) {
            lastStoppedTime = elapsedRealtime()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Example: stopped at 100000 ms and started again at 130000 ms gives 30000, which is not over
     * 60000, so no lock.
     */
    private fun isLockTimedOut(): Boolean {
        return if (lastStoppedTime != null) {
            val now = elapsedRealtime()
            val elapsedTime = now - lastStoppedTime!!
            Timber.i("ElapsedTime: %d", elapsedTime)
            elapsedTime > BG_TIMEOUT
        } else true
    }
}
