package com.callavik.callavik.services

import android.widget.Button
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.wallets.find
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** J88: the events that the screens track reach the Facebook SDK through the provider added at start. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : AppTest() {

    /** J88: the landing's sign-up link tracks the start of a registration, which the SDK records as an app event. */
    @Test
    fun signUpIsRecordedAsFacebookAppEvent() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        val landing = AppLauncher.launchApp()
        find<TextView>(landing.window.decorView).first { it !is Button }.performClick()
        assertTrue(ShadowLog.getLogsForTag("FacebookSDK.AppEvents").any { "registration_initiated" in it.msg })
    }
}
