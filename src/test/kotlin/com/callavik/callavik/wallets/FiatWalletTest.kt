package com.callavik.callavik.wallets

import com.callavik.callavik.AppTest
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment
import com.callavik.callavik.ui.wallets.modules.DepotsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** J37 the fiat wallets ("depots") and J42 a fiat wallet's detail, reached from the wallets tab. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FiatWalletTest : AppTest() {

    /** J37, J42: the fiat card lists each fiat wallet; one opens with its balance (what the deposit credited) and the deposit as paid, and deposit and withdraw open their wizards. */
    @Test
    fun fiatWalletShowsBalanceAndOpensDepositAndWithdraw() {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        api.fund(email, "EUR", BigDecimal("500"))
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("EUR")
        assertTrue(main.shown is DepotsFragment)
        assertEquals(3, main.rows().size)
        main.tapCard("Euro")
        assertTrue(main.shown is FiatWalletDetailFragment)
        waitUntil { main.rows().size > 1 }
        val shown = main.texts()
        assertTrue(shown.toString(), shown.any { it.contains("487") })
        assertEquals(listOf(listOf("Credit card", "Deposit")), main.rows().map { it.second.take(2) }.filter { "Deposit" in it })
        assertTrue(main.rows().toString(), main.rows().single { "Deposit" in it.second }.second.any { it.contains("€500.00") })
        main.tap("Deposit")
        assertEquals(DepositWizardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.tap("Withdraw")
        assertEquals(WithdrawWizardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J42: with nothing in the wallet, Withdraw opens no wizard. */
    @Test
    fun emptyWalletOpensNoWithdrawal() {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("EUR")
        main.tapCard("Euro")
        waitUntil { "EUR Wallet" in main.texts() }
        main.tap("Withdraw")
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
