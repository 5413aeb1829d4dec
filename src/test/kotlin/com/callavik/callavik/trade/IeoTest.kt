package com.callavik.callavik.trade

import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.dashboard.page
import com.callavik.callavik.ui.dashboard.PortfolioFragment
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** J62 airdrop claim, from the IEO details screen (J61) as the dashboard's IEO banner opens it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IeoTest : AppTest() {

    /**
     * J62: reached from the dashboard, the airdrop row names the airdrop and what it gives; with the
     * terms accepted the airdrop is claimed and the success screen shows over the list, which then
     * takes no touch.
     */
    @Test
    fun claimWithTermsCreditsAirdrop() {
        val email = documentedUser()
        val screen = openDetails()
        val row = shown(list(screen).findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(row.toString(), "CVT launch airdrop" in row && screen.getString(R.string.airdrop_description_best) in row)
        val dialog = openClaim(screen)
        assertTrue(shown(dialog.view!!).toString(), "I accept the Callavik IEO terms." in shown(dialog.view!!))
        Finger.tap(dialog.dialog!!.window!!.decorView, screen.getString(R.string.accept_terms), 300)
        claim(dialog)
        val user = api.users.byEmail(email)!!
        assertEquals(0, BigDecimal("50").compareTo(api.wallets.defaultWallet(user.id, "33").balance))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.root) is AirdropSuccessFragment)
        assertTrue(screen.texts().contains(screen.getString(R.string.airdrop_success_title)))
        // Where the list's Read more lay, the success screen takes the touch: no IEO page opens.
        Finger.tap(screen.content().all<TextView>().first { it.text == screen.getString(R.string.ieo_details_read_more_button_text) }, 500)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** J62: without the terms the claim is not sent. */
    @Test
    fun claimWithoutTermsIsRefused() {
        val email = documentedUser()
        val screen = openDetails()
        val dialog = openClaim(screen)
        claim(dialog)
        assertTrue(api.users.byEmail(email)!!.id !in api.trading.airdrops.first().claimedBy)
        assertTrue(dialog.isAdded)
    }

    private fun documentedUser(): String {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        return email
    }

    /** Opens the IEO details with a tap on the action of the dashboard's IEO banner. */
    private fun openDetails(): IeoDetailsActivity {
        val main = launchSignedIn()
        Finger.tap(main.page<PortfolioFragment>(0).view!!, main.getString(R.string.ieo_details_read_more_button_text), 500)
        val screen = AppLauncher.follow(main) as IeoDetailsActivity
        AppLauncher.idle(1000)
        return screen
    }

    /** The details list, scrolled to the airdrop row as a user scrolls to it. */
    private fun list(screen: IeoDetailsActivity): RecyclerView =
            screen.findViewById<RecyclerView>(R.id.airdropRv)!!.also { it.scrollToPosition(1); AppLauncher.idle(300) }

    /** Taps the airdrop row's "Claim airdrop" button and returns the claim dialog it opens. */
    private fun openClaim(screen: IeoDetailsActivity): DialogFragment {
        tapButton(list(screen).findViewHolderForAdapterPosition(1)!!.itemView, screen.getString(R.string.ieo_details_claim_airdrop_button_text))
        return screen.supportFragmentManager.findFragmentByTag("claim_airdrop_dialog") as DialogFragment
    }

    /** Taps the dialog's "Claim airdrop". */
    private fun claim(dialog: DialogFragment) {
        Finger.tap(dialog.dialog!!.window!!.decorView, dialog.getString(R.string.claim_airdrop_dialog_button_text))
    }

}
