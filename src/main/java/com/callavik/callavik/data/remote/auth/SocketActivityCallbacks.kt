/*
 * Keeps the socket open while at least one activity implementing SocketManager.SocketActivity is
 * started. A counter of started socket activities drives it: going from zero to one sets
 * autoConnect and connects, and dropping back to zero disconnects.
 */
package com.callavik.callavik.data.remote.auth

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.callavik.callavik.CallavikApp
import timber.log.Timber
import javax.inject.Inject

class SocketActivityCallbacks : Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var socketManager: SocketManager
    private var activityCount = 0

    init {
        // Injection runs during construction, so the app component must already exist when this
        // object is created.
        CallavikApp.appComponent.inject(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (isSocketActivity(activity)) {
            if (activityCount == 0) {
                Timber.d("socket activity got started, connecting socket")
                socketManager.autoConnect = true
                socketManager.connect()
            }
            activityCount++
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (isSocketActivity(activity)) {
            // Example: two started socket activities give a count of 2; only the second stop
            // reaches 0 and disconnects.
            activityCount--
            if (activityCount == 0) {
                Timber.d("no socket activities running, closing socket")
                socketManager.disconnect()
            }
        }
    }

    private fun isSocketActivity(activity: Activity): Boolean {
        val socketActivity = activity as? SocketManager.SocketActivity
        // An activity qualifies when either default-true flag is true; activities not implementing
        // the interface never count.
        return socketActivity?.keepSocketOpen() == true || socketActivity?.connectOnStart() == true
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

}
