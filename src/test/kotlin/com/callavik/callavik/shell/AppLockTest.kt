package com.callavik.callavik.shell

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.dialog.LockDialogFragment
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.lockDialog
import com.callavik.callavik.wallets.unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J3: the PIN the app asks for after a time in the background; J4: log-out through "Forgot PIN?". */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppLockTest : AppTest() {

    private val started = mutableListOf<Activity>()

    @Before
    fun trackStarted() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { started += activity }
            override fun onActivityStopped(activity: Activity) { started -= activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** J3: after more than 60 s away the PIN is asked for; a wrong one leaves the lock up, the right one unlocks. */
    @Test
    fun afterAMinuteAwayTheRightPinUnlocksAndAWrongOneIsRefused() {
        signIn()
        launchSignedIn("2580")
        awayFor(Duration.ofSeconds(61))
        val main = openMain()
        assertTrue(lockDialog(main) is LockDialogFragment)
        assertFalse(unlock(main, "1111"))
        assertTrue(lockDialog(main)!!.dialog!!.isShowing)
        assertTrue(unlock(main, "2580"))
    }

    /** J3: the lock waits for 60 s away. */
    @Test
    fun halfAMinuteAwayAsksForNoPin() {
        signIn()
        launchSignedIn()
        awayFor(Duration.ofSeconds(30))
        assertNull(lockDialog(openMain()))
    }

    /** J3: a wallet that a notification or shortcut opens while the app is locked shows once the PIN unlocks it. */
    @Test
    fun walletAskedForWhileLockedOpensAfterUnlock() {
        signIn()
        launchSignedIn()
        val wallet = CallavikApp.appComponent.walletRepository.allWallets.first { it.isCryptocoinWallet }
        awayFor(Duration.ofSeconds(61))
        val main = openMain(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("extra_wallet_id", wallet.id))
        assertFalse(main.navController.getCurrentFrag() is WalletDetailFragment)
        assertTrue(unlock(main))
        val detail = main.navController.getCurrentFrag()!!
        assertEquals(WalletDetailFragment::class.java, detail.javaClass)
        assertEquals(wallet.id, detail.arguments!!.getString("args_asset_wallet_id"))
    }

    /** J3: back on the lock closes the screen instead of unlocking it. */
    @Test
    fun backOnTheLockClosesTheScreen() {
        signIn()
        launchSignedIn()
        awayFor(Duration.ofSeconds(61))
        val main = openMain()
        lockDialog(main)!!.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
        assertTrue(main.userManager.isLocked())
    }

    /** J4: "Forgot PIN?" on the lock, once confirmed, logs out and opens the onboarding screen. */
    @Test
    fun forgotPinLogsOut() {
        signIn()
        launchSignedIn()
        awayFor(Duration.ofSeconds(61))
        val main = openMain()
        val lock = lockDialog(main)!!.dialog!!.window!!.decorView
        Finger.tap(lock, "Forgot PIN?")
        Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        AppLauncher.idle(1500)
        assertFalse(main.pinCodeProvide.hasSignature())
        assertFalse(main.userManager.isNotificationsEnabled())
        assertEquals(OnboardingActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** Stops every started screen, as the home button does, and lets [time] pass. */
    private fun awayFor(time: Duration) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        started.toList().forEach {
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
        }
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /** The main screen opened again, as a wallet shortcut or a notification does. */
    private fun openMain(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
}
