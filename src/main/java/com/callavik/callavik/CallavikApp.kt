package com.callavik.callavik

import android.support.multidex.MultiDexApplication
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.analytics.FacebookAnalyticsProvider
import com.callavik.callavik.data.remote.auth.SocketActivityCallbacks
import com.callavik.callavik.di.AppComponent
import com.callavik.callavik.di.AppComponentImpl
import com.callavik.callavik.di2.AppModule
import com.callavik.callavik.ui.dialog.AppLockLifecycleCallbacks
import com.facebook.FacebookSdk
import timber.log.Timber

/**
 * The application: builds the app-wide object graph once and registers the activity callbacks
 * that lock the app in the background and keep the socket connected.
 */
class CallavikApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        // Both callbacks inject themselves from the component when they are created, so it has to
        // exist first.
        component = AppComponentImpl.newBuilder().setAppModule(AppModule(this)).build()
        registerActivityLifecycleCallbacks(AppLockLifecycleCallbacks())
        registerActivityLifecycleCallbacks(SocketActivityCallbacks())
        // The Facebook SDK starts from the app id in the manifest; its event logger can only be
        // created once it has.
        FacebookSdk.sdkInitialize(this)
        AnalyticsTracker.addProvider(FacebookAnalyticsProvider(this))
    }

    companion object {

        private lateinit var instance: CallavikApp

        private lateinit var component: AppComponent

        /**
         * Device clock minus server clock in milliseconds, set whenever the user data brings the
         * server time.
         */
        var mStart: Long = 0

        val appComponent: AppComponent
            @JvmName("appComponentProperty") get() = component

        /**
         * The current time on the server's clock.
         */
        val startTime: Long
            @JvmName("startTimeProperty") get() = System.currentTimeMillis() - mStart

        @JvmStatic
        fun getInstance(): CallavikApp = instance

        @JvmStatic
        fun getAppComponent(): AppComponent = component

        @JvmStatic
        fun getStartTime(): Long = startTime
    }
}
