/*
 * Drives log-out from the profile tab of a signed-in main screen. In the first test, confirming
 * the dialog turns notifications off, drops the PIN signature, empties the dynamic shortcuts,
 * leaves the shadow's instance id null and starts onboarding. In the second, cancelling the same
 * dialog leaves notifications and the PIN signature in place. The instance id is checked through
 * the ShadowFirebaseInstanceId that the class config installs.
 */
package com.callavik.callavik.shell

import android.content.DialogInterface
import android.content.pm.ShortcutManager
import android.support.v7.app.AlertDialog
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.tapTab
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/** J4: log-out from the profile tab. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = [ShadowFirebaseInstanceId::class])
class LogoutTest : AppTest() {

    @Test
    fun logoutClearsTheSessionShortcutsAndInstanceIdAndOpensOnboarding() {
        signIn()
        val main = launchSignedIn()
        // Requests an instance id before log-out, so the null checked at the end comes after an id
        // was asked for.
        FirebaseInstanceId.getInstance().instanceId
        // Adds one wallet shortcut, so the empty dynamic shortcut list afterwards shows that
        // log-out removed it.
        main.shortcutUtil.addWalletShortcut(CallavikApp.appComponent.walletRepository.allWallets.first())
        main.tapTab(R.id.action_user)
        Finger.tap(main.window.decorView, "Log out")
        // Only the dialog's positive button goes on with the log-out.
        Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Lets the posted log-out work run before anything is checked.
        AppLauncher.idle(1500)

        assertFalse(main.userManager.isNotificationsEnabled())
        assertFalse(main.pinCodeProvide.hasSignature())
        assertTrue(RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.isEmpty())
        assertNull(ShadowFirebaseInstanceId.id)
        assertEquals(OnboardingActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun dismissedLogoutKeepsTheSession() {
        signIn()
        val main = launchSignedIn()
        main.tapTab(R.id.action_user)
        Finger.tap(main.window.decorView, "Log out")
        // Cancelling closes the dialog without pressing any of its buttons, as back or a touch
        // outside would.
        ShadowDialog.getLatestDialog().cancel()
        AppLauncher.idle(500)
        // Both flags are still set, so nothing of the session was cleared.
        assertTrue(main.userManager.isNotificationsEnabled())
        assertTrue(main.pinCodeProvide.hasSignature())
    }
}
