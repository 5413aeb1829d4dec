package com.callavik.callavik.trade

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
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
        card(hub, hub.getString(R.string.buy)).performClick()
        assertEquals(BuyWizardActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    /** J44: without a fiat balance the Buy tap shows the eligibility message and opens nothing. */
    @Test
    fun hubRefusesBuyWithoutBalance() {
        signIn()
        val hub = openHub()
        card(hub, hub.getString(R.string.buy)).performClick()
        AppLauncher.idle(200)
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
        card(hub, hub.getString(R.string.savings_plan_generic_title)).performClick()
        AppLauncher.idle(200)
        assertTrue(hub.supportFragmentManager.findFragmentByTag("tag_popup") is VerificationPopupFragment)
        assertEquals(null, shadowOf(hub).nextStartedActivity)
    }

    private fun openHub(): TradeActivity {
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(TradeActivity::class.java, Intent(app, TradeActivity::class.java)).setup().get()
        AppLauncher.idle(2000)
        return hub
    }

    /** The hub's card that shows [label], as a user finds it among the eight. */
    private fun card(hub: Activity, label: String): View {
        val card = hub.content().all<CardView>().single { card -> card.all<TextView>().any { it.text.toString() == label } }
        assertTrue(card.isShown && card.isEnabled)
        return card
    }
}
