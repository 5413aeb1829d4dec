/*
 * Checks that the main screen's dashboard pager holds five pages once signed in.
 */
package com.callavik.callavik.dashboard

import android.support.v4.view.ViewPager
import com.callavik.callavik.AppTest
import com.callavik.callavik.wallets.find
import com.callavik.callavik.wallets.launchSignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J25: the dashboard's pages. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardTest : AppTest() {

    @Test
    fun dashboardHasFivePages() {
        signIn()
        val main = launchSignedIn()
        // Reads the count from the first ViewPager's adapter under the window.
        assertEquals(5, find<ViewPager>(main.window.decorView).first().adapter!!.count)
    }
}
