package com.callavik.callavik.payments

import android.support.v4.app.DialogFragment
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment
import com.callavik.callavik.ui.trade.send.VerifyEmailFragment
import com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment
import com.callavik.callavik.wallets.texts
import com.callavik.standin.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** J49 send crypto and J51 transfer between own wallets, from the wallet screen's Send button. */
@RunWith(RobolectricTestRunner::class)
class SendTest : AppTest() {

    private val address = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"

    /**
     * J49: an outside address, 0.1 BTC: the summary values it with its fee at the coin's price; the stand-in holds the
     * pending send and mails its link; the wizard asks to confirm it.
     */
    @Test
    fun sendToAddressWaitsForEmailConfirmation() {
        val email = signIn()
        val wizard = openSend(email)
        wizard.searchView.setQuery(address, false)
        wizard.tapRow("Send to")
        wizard.enterAmount("0.1")
        assertTrue("€3,819.00" in wizard.texts())
        wizard.tapButton("Send now")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.recipient == address }
        assertEquals(0, BigDecimal("0.1").compareTo(tx.amount))
        assertEquals("pending", tx.status)
        assertTrue(api.outbox.last(email)!!.link!!.endsWith("/confirm/${tx.confirmToken}"))
        assertTrue(wizard.step() is VerifyEmailFragment)
    }

    /** J49: to another user's e-mail address: the send goes to that user's wallet of the coin. */
    @Test
    fun sendToEmailOfAnotherUser() {
        val receiver = signIn()
        val email = signIn()
        openSend(email).sendTo(receiver, "0.1")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.recipient == receiver }
        assertEquals(api.wallets.defaultWallet(api.users.byEmail(receiver)!!.id, "1").id, tx.internalTo)
    }

    /** J49: a tag coin: the destination-tag row asks for the tag, and the send carries it. */
    @Test
    fun sendWithDestinationTag() {
        val email = signIn()
        val wizard = openSend(email, "6", "100")
        wizard.searchView.setQuery(address, false)
        wizard.tapRow("Add destination tag")
        val dialog = wizard.supportFragmentManager.findFragmentByTag("receiver_tag") as DialogFragment
        Finger.type(dialog.dialog!!.window!!.decorView, "Destination tag", "42")
        Finger.tap(dialog.dialog!!.window!!.decorView, "Submit", 500)
        wizard.tapRow("Send to")
        wizard.enterAmount("10")
        wizard.tapButton("Send now")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.recipient == address }
        assertEquals("42", tx.destinationTag)
    }

    /** J49: an address the validate route rejects is refused: the wizard stays on the receiver step. */
    @Test
    fun invalidAddressIsRefused() {
        val email = signIn()
        val wizard = openSend(email)
        wizard.searchView.setQuery("no-address", false)
        wizard.tapRow("Send to")
        assertTrue(wizard.step() is ReceiverSelectionFragment)
        assertTrue(api.wallets.txs.none { it.userId == api.users.byEmail(email)!!.id })
    }

    /** J51: the internal-transfer row moves 0.2 BTC to the user's second BTC wallet. */
    @Test
    fun internalTransferMovesAmountBetweenOwnWallets() {
        val email = signIn()
        val user = api.users.byEmail(email)!!
        val second = Wallets.Wallet(api.wallets.id(), user.id, "1", "Savings", false).also { api.wallets.wallets.add(it) }
        val wizard = openSend(email)
        wizard.tapRow("Transfer to 1 other wallet")
        wizard.tapRow("Savings")
        wizard.enterAmount("0.2")
        wizard.tapButton("Transfer")
        assertEquals(0, BigDecimal("0.2").compareTo(second.balance))
        assertEquals(0, BigDecimal("0.3").compareTo(api.wallets.defaultWallet(user.id, "1").balance))
        assertTrue(wizard.step() is TransferSuccessFragment)
    }
}
