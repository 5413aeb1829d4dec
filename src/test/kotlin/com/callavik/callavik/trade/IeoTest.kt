package com.callavik.callavik.trade

import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.wallets.launchSignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** J62 airdrop claim, from the IEO details screen (J61) as the dashboard's IEO banner opens it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class IeoTest : AppTest() {

    /**
     * J62: reached from the dashboard, the airdrop row names the airdrop and what it gives; with both
     * terms accepted the airdrop is claimed and the success screen shows.
     */
    @Test
    fun claimWithTermsCreditsAirdrop() {
        val email = documentedUser()
        launchSignedIn()
        val screen = openDetails()
        val row = shown(list(screen).findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(row.toString(), "CVT launch airdrop" in row && screen.getString(R.string.airdrop_description_best) in row)
        val dialog = openClaim(screen)
        dialog.view!!.all<CompoundButton>().forEach { it.isChecked = true }
        claimButton(dialog).performClick()
        AppLauncher.idle(1500)
        val user = api.users.byEmail(email)!!
        assertEquals(0, BigDecimal("50").compareTo(api.wallets.defaultWallet(user.id, "33").balance))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.root) is AirdropSuccessFragment)
    }

    /** J62: without the terms the claim is not sent. */
    @Test
    fun claimWithoutTermsIsRefused() {
        val email = documentedUser()
        val screen = openDetails()
        val dialog = openClaim(screen)
        dialog.view!!.all<CompoundButton>().forEach { it.isChecked = false }
        claimButton(dialog).performClick()
        AppLauncher.idle(1500)
        assertTrue(api.users.byEmail(email)!!.id !in api.trading.airdrops.first().claimedBy)
        assertTrue(dialog.isAdded)
    }

    private fun documentedUser(): String {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        return email
    }

    private fun openDetails(): IeoDetailsActivity {
        val repo = CallavikApp.appComponent.walletRepository
        val ieos = repo.observeIeos().filter { it.isNotEmpty() }
        AppLauncher.idle(2000)
        val ieo = ieos.blockingFirst().first()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, IeoDetailsActivity::class.java).putExtra("extra_ieo", ieo)
        val screen = Robolectric.buildActivity(IeoDetailsActivity::class.java, intent).setup().visible().get()
        AppLauncher.idle(2000)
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

    private fun claimButton(dialog: DialogFragment): View =
            dialog.view!!.all<Button>().first { it.hasOnClickListeners() }

}
