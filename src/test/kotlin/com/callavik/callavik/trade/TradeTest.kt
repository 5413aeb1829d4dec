package com.callavik.callavik.trade

import android.content.Intent
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** J44 trade hub and J45 buy, run as the user taps through them against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TradeTest : AppTest() {

    /** J44: a documented user with euros taps Buy on the hub and the buy wizard opens. */
    @Test
    fun hubOpensBuyWizardForFundedUser() {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        api.fund(email, "EUR", BigDecimal("500"))
        val hub = openHub()
        Finger.tap(hub.window.decorView, hub.getString(R.string.buy))
        assertEquals(BuyWizardActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    /** J44: without a fiat balance the Buy tap shows the eligibility message and opens nothing. */
    @Test
    fun hubRefusesBuyWithoutBalance() {
        signIn()
        val hub = openHub()
        Finger.tap(hub.window.decorView, hub.getString(R.string.buy), 200)
        val fiatWallets = CallavikApp.appComponent.walletRepository.fiatWallets.size
        val message = hub.resources.getQuantityString(R.plurals.buy_no_wallet_has_required_balance, fiatWallets)
        assertTrue(AppLauncher.texts(hub.window.decorView).contains(message))
        assertEquals(null, shadowOf(hub).nextStartedActivity)
    }

    /** J44: an unverified user's Savings plan tap gets the verification pop-up. */
    @Test
    fun hubAsksUnverifiedUserToVerifyForSavings() {
        signIn()
        val hub = openHub()
        Finger.tap(hub.window.decorView, hub.getString(R.string.savings_plan_generic_title), 200)
        assertTrue(hub.supportFragmentManager.findFragmentByTag("tag_popup") is VerificationPopupFragment)
        assertEquals(null, shadowOf(hub).nextStartedActivity)
    }

    private fun openHub(): TradeActivity {
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(TradeActivity::class.java, Intent(app, TradeActivity::class.java)).setup().get()
        AppLauncher.idle(2000)
        return hub
    }
}
