package com.callavik.callavik.trade

import android.content.DialogInterface
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.R
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.callavik.standin.Savings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** J60: the user's savings plans listed, one paused and resumed, confirmed or cancelled from its details. */
@RunWith(RobolectricTestRunner::class)
class MySavingsTest : AppTest() {

    private val mobile = "+4917012345678"

    @Test
    fun activePlanIsPausedAndResumed() {
        val plan = userWithPlan { state = "active"; confirmed = true; payedInitial = true }
        val screen = openScreen()
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().adapter!!.itemCount)

        tap(details(screen), R.string.savings_plan_detail_pause_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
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
        step.all<TextView>().first { it.isShown && it.text.toString() == screen.getString(R.string.resend_sms_code) }.performClick()
        AppLauncher.idle(1500)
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
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        val row = screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(shown(row).contains(screen.getString(R.string.savings_state_cancelled)))
    }

    /** Signs in a verified user with a phone and gives them a monthly Bitcoin plan of 50 EUR, set up by [state]. */
    private fun userWithPlan(state: Savings.Plan.() -> Unit): Savings.Plan {
        val user = api.users.byEmail(signIn())!!
        user.verified = "verified"
        user.mobile = mobile
        val eur = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        val plan = Savings.Plan(api.wallets.id(), user.id, eur.id, api.wallets.defaultWallet(user.id, "1").id, "2",
                BigDecimal("50"), "monthly", 1, "10:00", "Europe/Berlin", api.now()).apply(state)
        api.savings.plans.add(plan)
        return plan
    }

    private fun openScreen(): MySavingsActivity {
        val screen = Robolectric.buildActivity(MySavingsActivity::class.java).setup().visible().get()
        AppLauncher.idle(1500)
        return screen
    }

    /** Taps the plan's row and returns the details dialog it opens. */
    private fun details(screen: MySavingsActivity): DialogFragment {
        screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(500)
        return screen.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") as DialogFragment
    }

    private fun tap(dialog: DialogFragment, text: Int) {
        val label = dialog.requireActivity().getString(text)
        val action = dialog.view!!.all<TextView>().first { it.visibility == android.view.View.VISIBLE && it.text.toString() == label }
        assertTrue(action.hasOnClickListeners())
        action.performClick()
        AppLauncher.idle(300)
    }
}
