package com.callavik.callavik.trade

import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.callavik.standin.Savings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** J60: the user's savings plans listed, one paused and resumed, confirmed or cancelled from its details, its history opened. */
@RunWith(RobolectricTestRunner::class)
class MySavingsTest : AppTest() {

    private val mobile = "+4917012345678"

    @Test
    fun activePlanIsPausedAndResumed() {
        val plan = userWithPlan { state = "active"; confirmed = true; payedInitial = true }
        val screen = openScreen()
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().adapter!!.itemCount)

        tap(details(screen), R.string.savings_plan_detail_pause_button)
        confirm(R.string.savings_plan_pause_alert_positive_button)
        assertEquals("paused", plan.state)

        tap(details(screen), R.string.savings_plan_detail_continue_button)
        AppLauncher.idle(1500)
        assertEquals("active", plan.state)
    }

    /** A pending plan's "Confirm plan" opens the SMS step; its code confirms the plan, which then asks for its payment. */
    @Test
    fun pendingPlanIsConfirmedBySms() {
        userWithPlan { }
        val screen = openScreen()
        tap(details(screen), R.string.savings_menu_confirm)
        val step = screen.content()
        Finger.tap(step, screen.getString(R.string.resend_sms_code))
        typeAmount(step, api.outbox.last(mobile, "sms")!!.code!!)
        tapButton(step, "Confirm")
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.root) !is SavingsPlanSmsFragment)
        val texts = shown(details(screen).view!!)
        assertTrue(texts.toString(), screen.getString(R.string.savings_menu_finish_payment) in texts)
    }

    /** An active plan is cancelled by its labelled action and listed as cancelled. */
    @Test
    fun planIsCancelledByItsAction() {
        userWithPlan { state = "active"; confirmed = true; payedInitial = true }
        val screen = openScreen()
        tap(details(screen), R.string.savings_plan_detail_cancel_button)
        confirm(R.string.savings_plan_cancel_alert_positive_button)
        val row = screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(shown(row).contains(screen.getString(R.string.savings_state_cancelled)))
    }

    /** Signs in a verified user with a phone and gives them a Bitcoin plan of 50 EUR on Mondays or the 1st, set up by [state]. */
    private fun userWithPlan(frequency: String = "monthly", state: Savings.Plan.() -> Unit): Savings.Plan {
        val user = api.users.byEmail(signIn())!!
        user.verified = "verified"
        user.mobile = mobile
        val eur = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        val plan = Savings.Plan(api.wallets.id(), user.id, eur.id, api.wallets.defaultWallet(user.id, "1").id, "2",
                BigDecimal("50"), frequency, 1, "10:00", "Europe/Berlin", api.now()).apply(state)
        api.savings.plans.add(plan)
        return plan
    }

    private fun openScreen(): MySavingsActivity {
        CallavikApp.appComponent.walletRepository.reloadData()
        AppLauncher.idle(2000)
        val screen = Robolectric.buildActivity(MySavingsActivity::class.java).setup().visible().get()
        AppLauncher.idle(1500)
        return screen
    }

    /** Taps the plan's row where its words show and returns the details dialog it opens. */
    private fun details(screen: MySavingsActivity): DialogFragment {
        tapRow(screen.content(), "Buy BTC")
        return screen.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") as DialogFragment
    }

    /** Taps the action labelled [text] on the details dialog. */
    private fun tap(dialog: DialogFragment, text: Int) {
        Finger.tap(dialog.dialog!!.window!!.decorView, dialog.requireActivity().getString(text), 300)
    }

    /** Taps the button labelled [text] on the alert that asks to confirm. */
    private fun confirm(text: Int) {
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        Finger.tap(alert.window!!.decorView, alert.context.getString(text))
    }

    /** J60: a weekly plan reads as weekly; its details name each value and open the plan's history. */
    @Test
    fun weeklyPlanDetailsOpenItsHistory() {
        userWithPlan("weekly") { state = "active"; confirmed = true; payedInitial = true }
        val screen = openScreen()
        val row = shown(screen.content())
        assertTrue(row.toString(), screen.getString(R.string.savings_plan_buy_frequency_weekly) in row && "on Monday at 10:00" in row)
        val dialog = details(screen).dialog!!.window!!.decorView
        assertEquals("0", beside(dialog, screen.getString(R.string.savings_plan_detail_total_buys)))
        assertEquals("€0.00", beside(dialog, screen.getString(R.string.savings_plan_detail_total_spent)))
        assertTrue(beside(dialog, screen.getString(R.string.savings_plan_detail_created)).isNotBlank())
        Finger.tap(dialog, screen.getString(R.string.settings_history))
        assertEquals(HistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** The text shown beside the caption [caption], in its line of [root]. */
    private fun beside(root: View, caption: String): String {
        val label = root.all<TextView>().first { it.isShown && it.text.toString() == caption }
        return (label.parent as ViewGroup).all<TextView>().single { it !== label }.text.toString()
    }

    /** A confirmed plan's "Finish payment" opens no payment page once the user has closed its details. */
    @Test
    fun closedDetailsOpenNoPaymentPage() {
        userWithPlan { confirmed = true }
        val screen = openScreen()
        val dialog = details(screen)
        tap(dialog, R.string.savings_menu_finish_payment)
        dialog.dialog!!.onBackPressed()
        AppLauncher.idle(2500)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
