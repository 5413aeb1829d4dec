package com.callavik.callavik.trade

import android.content.Intent
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.ui.trade.base.BaseWizardActivity
import com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment
import com.callavik.callavik.ui.trade.trade.TradeSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.math.BigDecimal

/** J47: Callavik Tokens bought in the open IEO phase, from the IEO details' Buy button through the additional-terms step. */
@RunWith(RobolectricTestRunner::class)
class InvestTest : AppTest() {

    @Test
    fun investBuysTokensThroughAdditionalTerms() {
        val email = signIn()
        val user = api.users.byEmail(email)!!
        user.verified = "verified"
        api.fund(email, "EUR", BigDecimal("500"))
        // Frames advance only as app time passes, so no wizard countdown runs out before the steps
        // are tapped.
        ShadowChoreographer.setPaused(true)
        val repo = CallavikApp.appComponent.walletRepository
        repo.observeIeos()
        AppLauncher.idle(2000)
        repo.reloadData()
        AppLauncher.idle(2000)
        // The dashboard's lists are open before its IEO banner: they link the wallets to their assets.
        repo.observeAllWallets().blockingFirst()
        repo.observeFiatWallets().blockingFirst()
        // Blocks until a non-empty IEO list arrives and passes its first IEO to the details screen
        // as "extra_ieo".
        val ieo = repo.observeIeos().filter { it.isNotEmpty() }.blockingFirst().first()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(IeoDetailsActivity::class.java,
                Intent(app, IeoDetailsActivity::class.java).putExtra("extra_ieo", ieo)).setup().get()
        AppLauncher.idle(2000)
        Finger.tap(screen.window.decorView, "Buy CVT")
        val next = shadowOf(screen).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val w = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<BaseWizardActivity<*>>, next).setup().get()
        AppLauncher.idle(2000)
        // Looked up anew on each call because every step replaces the fragment in the container; a
        // kept reference would point at a finished step.
        val step = { w.supportFragmentManager.findFragmentById(R.id.trade_wizard_fragment_container)!! }
        tapRow(step().view!!, "Euro")
        typeAmount(step().view!!, "90")
        tapButton(step().view!!, "Continue")
        assertTrue(shown(step().view!!).toString(), step() is AdditionalTermsFragment)
        tapSwitches(step().view!!)
        tapButton(step().view!!, "Invest now")
        assertTrue(shown(w.window.decorView).toString(), step() is TradeSuccessFragment)
        // A 500 deposit leaves 487 euros, and investing 90 leaves 397.
        assertEquals(0, BigDecimal("397").compareTo(api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!.balance))
        assertEquals(0, BigDecimal("500").compareTo(api.wallets.defaultWallet(user.id, "33").balance))
    }
}
