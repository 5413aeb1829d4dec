package com.callavik.callavik.trade

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.Button
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.swap.SwapSuccessFragment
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

/** J48: one coin wallet's amount swapped for another coin, from the trade hub's Swap card. */
@RunWith(RobolectricTestRunner::class)
class SwapTest : AppTest() {

    /** J48: 0.005 of the user's Bitcoin swapped for Ethereum; the offer confirmed moves both balances. */
    @Test
    fun swapMovesBitcoinIntoEthereum() {
        val user = holder()
        val s = swap()
        pick(s, "From", "Bitcoin Wallet")
        pick(s, "To", "Ethereum")
        typeAmount(step(s), "0.005")
        val offer = shown(step(s))
        tapSwitches(step(s))
        tapButton(step(s), "Confirm")
        assertTrue(offer.toString() + shown(s.content()), current(s) is SwapSuccessFragment)
        assertEquals(0, BigDecimal("0.005").compareTo(wallet(user, "1").balance))
        val eth = wallet(user, "5").balance
        assertTrue(eth.signum() > 0)
        assertTrue(offer.toString(), offer.any { it.contains(eth.setScale(8).toPlainString()) })
    }

    /** J48: more Bitcoin than the wallet holds is refused on the amount step; Confirm stays off, also with the amount set to 0, and nothing moves. */
    @Test
    fun swapAboveBalanceIsRefused() {
        val user = holder()
        val s = swap()
        typeAmount(step(s), "0.02")
        assertTrue(shown(step(s)).toString(), shown(step(s)).contains(s.getString(R.string.swap_amount_too_high)))
        assertFalse(step(s).all<Button>().first { it.text.toString() == "Confirm" }.isEnabled)
        typeAmount(step(s), "0")
        assertFalse(shown(step(s)).toString(), step(s).all<Button>().first { it.text.toString() == "Confirm" }.isEnabled)
        assertEquals(0, BigDecimal("0.01").compareTo(wallet(user, "1").balance))
        assertEquals(0, wallet(user, "5").balance.signum())
    }

    /** A documented user holding 0.01 Bitcoin and an empty Ethereum wallet. */
    private fun holder(): Users.User {
        val email = signIn()
        val user = api.users.byEmail(email)!!
        user.verified = "documented"
        wallet(user, "1").balance = BigDecimal("0.01")
        wallet(user, "5")
        return user
    }

    private fun wallet(u: Users.User, assetId: String) = api.wallets.defaultWallet(u.id, assetId)

    /** Opens the hub and taps its Swap card; the swap wizard starts. */
    private fun swap(): SwapActivity {
        // Frames only as app time passes, as on the buy test's offer screen.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(TradeActivity::class.java, Intent(app, TradeActivity::class.java)).setup().get()
        AppLauncher.idle(2000)
        Finger.tap(hub.window.decorView, hub.getString(R.string.swap_button))
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(shown(hub.content()).toString(), SwapActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(SwapActivity::class.java, next).setup().get().also { AppLauncher.idle(2000) }
    }

    private fun current(s: SwapActivity): Fragment? = s.supportFragmentManager.findFragmentById(R.id.swap_wizard_fragment_container)

    private fun step(s: SwapActivity) = current(s)!!.view!!

    /** Taps the [side] ("From"/"To") selection, picks the row with [row] on the search screen, and hands its result back. */
    private fun pick(s: SwapActivity, side: String, row: String) {
        Finger.tap(step(s), side)
        val request = shadowOf(s).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(request.intent.component!!.className) as Class<Activity>
        val search = Robolectric.buildActivity(cls, request.intent).setup().get()
        AppLauncher.idle(1500)
        check(shown(search.content()).any { it.contains(row) }) { "no $row: " + shown(search.content()) }
        tapRow(search.content(), row)
        assertTrue(search.isFinishing)
        shadowOf(s).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppLauncher.idle(1500)
    }

    /** J48: a quote the server refuses (its balance went down after the screen loaded) shows the server's message. */
    @Test
    fun refusedQuoteShowsTheServersMessage() {
        val user = holder()
        val s = swap()
        pick(s, "From", "Bitcoin Wallet")
        pick(s, "To", "Ethereum")
        wallet(user, "1").balance = BigDecimal("0.005")
        typeAmount(step(s), "0.008")
        AppLauncher.idle(1500)
        assertTrue(shown(s.window.decorView).toString(), "Your balance is too low." in shown(s.window.decorView))
    }
}
