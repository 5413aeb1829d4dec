package com.callavik.callavik.payments

import android.widget.Button
import com.callavik.callavik.AppTest
import com.callavik.callavik.trade.all
import com.callavik.callavik.trade.shown
import com.callavik.callavik.trade.typeAmount
import com.callavik.callavik.ui.trade.deposit.DepositAmountFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** J55 withdrawals to a payout account, from the fiat wallet screen's Withdraw button. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest : AppTest() {

    /** J55: 100 of 500 EUR to the user's SEPA account: the stand-in holds the pending withdrawal and mails its link. */
    @Test
    fun withdrawalToPayoutAccountWaitsForEmail() {
        val email = signIn()
        val wizard = openWithdraw(email)
        wizard.withdraw("100")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.type == "withdrawal" }
        assertEquals(0, BigDecimal("100").compareTo(tx.amount))
        assertEquals("pending", tx.status)
        assertTrue(api.outbox.last(email)!!.link!!.endsWith("/confirm/${tx.confirmToken}"))
    }

    /** J55: more than the balance is refused on the amount step: Continue stays off and nothing is sent. */
    @Test
    fun moreThanBalanceIsRefused() {
        val email = signIn()
        val wizard = openWithdraw(email)
        wizard.tapRow("DE89370400440532013000")
        typeAmount(wizard.step()!!.view!!, "600")
        assertFalse(wizard.step()!!.view!!.all<Button>().single { it.text.toString() == "Continue" }.isEnabled)
        assertTrue(wizard.step() is DepositAmountFragment)
        assertTrue(api.wallets.txs.none { it.userId == api.users.byEmail(email)!!.id && it.type == "withdrawal" })
    }

    /** J55: a USD withdrawal lists the international transfer, which the stand-in serves as not instant: its card shows no instant label. */
    @Test
    fun providerStepShowsNoInstantLabelForPlainTransfer() {
        val texts = shown(openWithdraw(signIn(), account = false, fiat = "USD").step()!!.view!!)
        assertTrue(texts.toString(), "International bank transfer" in texts)
        assertFalse(texts.toString(), "INSTANT" in texts)
    }
}
