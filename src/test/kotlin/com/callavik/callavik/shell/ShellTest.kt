package com.callavik.callavik.shell

import android.content.Context
import android.net.ConnectivityManager
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.maintenance.KillSwitchActivity
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.maintenance.MaintenanceActivity
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.splash.SplashscreenActivity
import com.callavik.callavik.wallets.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J78, J79, J80: the screens the API's gates and a lost connection open, with their words. */
@RunWith(RobolectricTestRunner::class)
class ShellTest : AppTest() {

    @After
    fun openGates() {
        api.maintenance = false
        api.minAppVersion = "1.0.0"
    }

    /** J78: while the API answers 503 the launch ends on the maintenance screen; logged out, once the API is back the app goes on to the onboarding. */
    @Test
    fun maintenanceShowsMaintenanceScreenUntilTheApiIsBack() {
        api.maintenance = true
        val screen = AppLauncher.launchApp()
        assertEquals(MaintenanceActivity::class.java, screen.javaClass)
        assertEquals(listOf("Down for maintenance", "We are working on the service and will be back shortly."),
                AppLauncher.texts(screen.window.decorView))
        api.maintenance = false
        waitUntil(40_000) { screen.isFinishing }
        assertEquals(OnboardingActivity::class.java, AppLauncher.follow(screen).javaClass)
    }

    /** J79: an app older than the API's minimum gets the forced-update screen, whose button opens the store. */
    @Test
    fun killSwitchShowsUpdateScreenWithStoreButton() {
        api.minAppVersion = "999.0.0"
        val screen = AppLauncher.launchApp()
        assertEquals(KillSwitchActivity::class.java, screen.javaClass)
        Finger.tap(screen.window.decorView, screen.getString(R.string.kill_switch_cta))
        val store = shadowOf(screen).nextStartedActivity
        val url = store.dataString ?: store.getStringExtra(WebviewActivity.getExtraUrl())
        assertTrue(url!!.contains("id=com.callavik.callavik"))
    }

    /** J80: offline with nothing cached the no-connection screen shows; back online it restarts through the splash. */
    @Test
    fun noConnectionShowsScreenAndRestartsOnceOnline() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val screen = AppLauncher.launchApp()
        assertEquals(InternetConnectionActivity::class.java, screen.javaClass)
        assertEquals(listOf("No internet connection", "Please check your internet connection."), AppLauncher.texts(screen.window.decorView))
        connectivity.setActiveNetworkInfo(network)
        AppLauncher.idle(22000)
        assertEquals(SplashscreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
