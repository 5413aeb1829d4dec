package com.callavik.callavik.trade

import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.base.BaseWizardActivity
import com.callavik.callavik.ui.trade.trade.OfferFragment
import com.callavik.callavik.ui.trade.trade.SellFragment
import com.callavik.callavik.ui.trade.trade.TradeSuccessFragment
import com.callavik.standin.Users
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.math.BigDecimal

/** J45 buy and J46 sell, run through their wizards as the trade hub opens them. */
@RunWith(RobolectricTestRunner::class)
class BuySellTest : AppTest() {

    /** J45: 100 euros of Bitcoin bought; the offer accepted moves the money in the stand-in. */
    @Test
    fun buyMovesEurosIntoBitcoin() {
        val user = funded()
        val w = wizard(R.string.buy)
        toOffer(w, "100")
        accept(w, "Buy now")
        assertTrue(shown(w.window.decorView).toString(), current(w) is TradeSuccessFragment)
        assertEquals(0, BigDecimal("387").compareTo(eur(user).balance))
        assertTrue(btc(user).balance.signum() > 0)
    }

    /** J45: an amount under the minimum shows the error and Continue stays off. */
    @Test
    fun buyUnderMinimumIsRefused() {
        funded()
        val w = wizard(R.string.buy)
        enterAmount(w, "5")
        val error = w.getString(R.string.amount_too_low_error_message, "€10.00")
        assertTrue(shown(step(w)).toString(), shown(step(w)).contains(error))
        assertFalse(step(w).all<Button>().first { it.text.toString() == "Continue" }.isEnabled)
        assertTrue(current(w) is SellFragment)
    }

    /** J45: a decimal begun with a lone "." and the entry switched to the coin: the field is cleared without an error, Continue stays off. */
    @Test
    fun loneDecimalPointIsClearedOnSwitch() {
        funded()
        val w = wizard(R.string.buy)
        enterAmount(w, ".")
        Finger.tap(step(w), "BTC / EUR")
        assertEquals(shown(step(w)).toString(), "", step(w).all<EditText>().first().text.toString())
        assertFalse(shown(step(w)).toString(), shown(step(w)).any { it.startsWith("The amount is too low.") })
        assertFalse(step(w).all<Button>().first { it.text.toString() == "Continue" }.isEnabled)
        assertTrue(current(w) is SellFragment)
    }

    /** J45: once the offer's time is up at the desk, accepting it moves no money. */
    @Test
    fun expiredOfferIsNotAccepted() {
        val user = funded()
        val w = wizard(R.string.buy)
        toOffer(w, "100")
        api.advance(31_000)
        accept(w, "Buy now")
        assertEquals(0, BigDecimal("487").compareTo(eur(user).balance))
        assertEquals(0, btc(user).balance.signum())
        assertTrue(current(w) is OfferFragment)
    }

    /** J46: 100 euros of the user's Bitcoin sold into the euro wallet. */
    @Test
    fun sellMovesBitcoinIntoEuros() {
        val user = funded()
        btc(user).balance = BigDecimal("0.01")
        val w = wizard(R.string.sell)
        toOffer(w, "100")
        accept(w, "Sell now")
        assertTrue(shown(w.window.decorView).toString(), current(w) is TradeSuccessFragment)
        assertEquals(0, BigDecimal("587").compareTo(eur(user).balance))
        assertTrue(btc(user).balance < BigDecimal("0.01"))
    }

    /** A documented user with 487 euros after a card deposit of 500. */
    private fun funded(): Users.User {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        api.fund(email, "EUR", BigDecimal("500"))
        return api.users.byEmail(email)!!
    }

    private fun eur(u: Users.User) = api.wallets.fiatWalletOf(u.id, api.market.fiatBySymbol("EUR")!!.id)!!

    private fun btc(u: Users.User) = api.wallets.defaultWallet(u.id, "1")

    /** Opens the hub, taps its card labelled [card] (Buy or Sell) and starts the wizard the tap asks for. */
    private fun wizard(card: Int): BaseWizardActivity<*> {
        // Frames only as app time passes: else Robolectric runs the offer's countdown to its end at once.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(TradeActivity::class.java, Intent(app, TradeActivity::class.java)).setup().get()
        AppLauncher.idle(2000)
        Finger.tap(hub.window.decorView, hub.getString(card))
        val next = shadowOf(hub).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<BaseWizardActivity<*>>
        return Robolectric.buildActivity(cls, next).setup().get().also { AppLauncher.idle(2000) }
    }

    private fun current(w: BaseWizardActivity<*>): Fragment? = w.supportFragmentManager.findFragmentById(R.id.trade_wizard_fragment_container)

    private fun step(w: BaseWizardActivity<*>) = current(w)!!.view!!

    /** Picks the Bitcoin wallet and the euro, then types [amount] on the amount step. */
    private fun enterAmount(w: BaseWizardActivity<*>, amount: String) {
        tapRow(step(w), "Bitcoin Wallet")
        tapRow(step(w), "Euro")
        typeAmount(step(w), amount)
    }

    /** Bitcoin and the euro wallet chosen, [amount] euros typed, Continue: the offer shows. */
    private fun toOffer(w: BaseWizardActivity<*>, amount: String) {
        enterAmount(w, amount)
        tapButton(step(w), "Continue")
        assertTrue(shown(step(w)).toString(), current(w) is OfferFragment)
    }

    private fun accept(w: BaseWizardActivity<*>, label: String) {
        tapSwitches(step(w))
        tapButton(step(w), label)
    }
}
