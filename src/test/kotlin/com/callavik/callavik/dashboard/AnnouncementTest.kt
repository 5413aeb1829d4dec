/*
 * Checks the dashboard announcement. After sign-in and unlock, the app shows an AnnouncementDialog
 * under the tag "announcement_popup" and records it at the api while showing it. Its "Read more"
 * button starts WebviewActivity with the announcement's link and closes the dialog.
 */
package com.callavik.callavik.dashboard

import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.announcement.AnnouncementDialog
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** J26: the current announcement on the dashboard. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AnnouncementTest : AppTest() {

    @Test
    fun announcementShowsOnceAndOpensItsLink() {
        val email = signIn()
        val main = launchSignedIn()
        // A started app locks first; the announcement shows once it is unlocked.
        assertTrue(unlock(main))
        // The dialog appears only after the unlock's work settles, so the scheduler is advanced
        // before the fragment lookup.
        AppLauncher.idle(1500)
        // The cast throws if no fragment has the tag, which fails the test.
        val dialog = main.supportFragmentManager.findFragmentByTag("announcement_popup") as AnnouncementDialog
        val shown = AppLauncher.texts(dialog.view!!)
        assertTrue(shown.toString(), shown.contains("Savings plans for metals"))
        // Marked seen as it is shown, so the next start does not show it again.
        assertEquals(setOf("1"), api.users.byEmail(email)!!.dismissed)
        Finger.tap(dialog.dialog!!.window!!.decorView, "Read more", 500)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.exchange.example/en/best", started.getStringExtra(WebviewActivity.getExtraUrl()))
        // Tapping the link also removes the dialog fragment.
        assertNull(main.supportFragmentManager.findFragmentByTag("announcement_popup"))
    }
}
