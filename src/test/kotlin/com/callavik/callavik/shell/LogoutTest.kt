package com.callavik.callavik.shell

import android.content.DialogInterface
import android.content.pm.ShortcutManager
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AlertDialog
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.profile.find
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.wallets.launchSignedIn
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
        FirebaseInstanceId.getInstance().instanceId
        main.shortcutUtil.addWalletShortcut(CallavikApp.appComponent.walletRepository.allWallets.first())
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.action_user
        AppLauncher.idle(1000)
        find(main.window.decorView, "Log out")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.action_user
        AppLauncher.idle(1000)
        find(main.window.decorView, "Log out")!!.performClick()
        ShadowDialog.getLatestDialog().cancel()
        AppLauncher.idle(500)
        assertTrue(main.userManager.isNotificationsEnabled())
        assertTrue(main.pinCodeProvide.hasSignature())
    }
}
