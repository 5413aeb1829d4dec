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
import com.callavik.standin.Savings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** J60: the user's savings plans listed, one paused and resumed from its details. */
@RunWith(RobolectricTestRunner::class)
class MySavingsTest : AppTest() {

    @Test
    fun activePlanIsPausedAndResumed() {
        val email = signIn()
        val user = api.users.byEmail(email)!!
        user.verified = "verified"
        val eur = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        val plan = Savings.Plan(api.wallets.id(), user.id, eur.id, api.wallets.defaultWallet(user.id, "1").id, "2",
                BigDecimal("50"), "monthly", 1, "10:00", "Europe/Berlin", api.now())
                .apply { state = "active"; confirmed = true; payedInitial = true }
        api.savings.plans.add(plan)

        val screen = Robolectric.buildActivity(MySavingsActivity::class.java).setup().get()
        AppLauncher.idle(1500)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().adapter!!.itemCount)

        tap(details(screen), R.string.savings_plan_detail_pause_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        assertEquals("paused", plan.state)

        tap(details(screen), R.string.savings_plan_detail_continue_button)
        AppLauncher.idle(1500)
        assertEquals("active", plan.state)
    }

    /** Taps the plan's row and returns the details dialog it opens. */
    private fun details(screen: MySavingsActivity): DialogFragment {
        screen.findViewById<RecyclerView>(R.id.recycleView)!!.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(500)
        return screen.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") as DialogFragment
    }

    private fun tap(dialog: DialogFragment, text: Int) {
        val label = dialog.requireActivity().getString(text)
        dialog.view!!.all<TextView>().first { it.visibility == android.view.View.VISIBLE && it.text.toString() == label }.performClick()
        AppLauncher.idle(300)
    }
}
