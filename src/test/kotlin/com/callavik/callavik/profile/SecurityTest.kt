/*
 * Tests the signed-in profile screens for changing the password, the security settings and telling
 * a friend. `changePassword` fills in and submits the form, and `logsIn` checks each password by
 * actually logging in through the app's ApiService, not by reading the screen. The security test
 * sets `twoFa` on the user record between two openings of SecurityActivity, so the second opening
 * must show 2FA as on. The invitation test reads the sent mail from `api.outbox` and the counters
 * from the screen.
 */
package com.callavik.callavik.profile

import android.content.Intent
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.profile.security.ChangePasswordActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity
import com.callavik.callavik.wallets.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J67 security settings, J68 change password, J73 tell a friend: signed-in screens of the profile. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest : AppTest() {

    /**
     * Returns the screen, so callers can check whether it stayed open and what error it shows.
     */
    private fun changePassword(old: String, new: String): ChangePasswordActivity {
        val screen = open(ChangePasswordActivity::class.java)
        Finger.type(screen.window.decorView, "Password", old)
        Finger.type(screen.window.decorView, "New password", new)
        Finger.tap(screen.window.decorView, "Change password")
        return screen
    }

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        val email = signIn(password = "Secret-Pass-42")
        changePassword("Secret-Pass-42", "Other-Pass-77!")
        // After the change the new password must log in and the old one must be refused.
        assertTrue(logsIn(api, email, "Other-Pass-77!"))
        assertFalse(logsIn(api, email, "Secret-Pass-42"))
    }

    @Test
    fun wrongCurrentPasswordKeepsTheOldOne() {
        val email = signIn(password = "Secret-Pass-42")
        val screen = changePassword("Not-My-Pass-1", "Other-Pass-77!")
        // A wrong current password keeps the screen open, shows the error and leaves the old
        // password valid.
        assertFalse(screen.isFinishing)
        assertTrue(screen.texts().toString(), "The current password is wrong." in screen.texts())
        assertTrue(logsIn(api, email, "Secret-Pass-42"))
    }

    @Test
    fun securityShowsTwoFaFromTheSessionAndOffersToTurnItOnOrOff() {
        val user = api.users.byEmail(signIn())!!
        val off = open(SecurityActivity::class.java)
        // With 2FA off, "Turn on" must start the setup wizard.
        Finger.tap(off.window.decorView, "Turn on")
        assertEquals(TwoFaSetupActivity::class.java.name, shadowOf(off).nextStartedActivity.component!!.className)
        // Set directly on the record; a freshly opened screen must then show "On", and tapping the
        // entry must offer to disable 2FA.
        user.twoFa = true
        val screen = open(SecurityActivity::class.java)
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Change password", "Two-factor authentication", "On",
                "Security settings on the web")))
        Finger.tap(screen.window.decorView, "Two-factor authentication")
        assertEquals(TwoFaDisableActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun tellAFriendMailsTheInvitationAndCountsIt() {
        signIn()
        val screen = open(TellAFriendActivity::class.java)
        Finger.type(screen.window.decorView, "Email", "friend@example.com")
        Finger.tap(screen.window.decorView, "Send")
        // The mail sent to the friend must carry a register link.
        assertTrue(api.outbox.last("friend@example.com")!!.link!!.startsWith("https://web.exchange.example/register/"))
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Invitations sent", "Friends signed up", "Earned")))
        // The count is the text that follows its label in layout order; one send must give "1".
        assertEquals("1", shown[shown.indexOf("Invitations sent") + 1])
        Finger.tap(screen.window.decorView, "How it works")
        assertEquals("https://support.exchange.example/hc/en-us/articles/115002576209",
                shadowOf(screen).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl()))
        Finger.tap(screen.window.decorView, "Share")
        val chooser = shadowOf(screen).nextStartedActivity
        // Share goes through a system chooser titled "Share with".
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE))
    }
}
