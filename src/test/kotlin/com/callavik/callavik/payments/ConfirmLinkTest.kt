package com.callavik.callavik.payments

import android.support.v4.app.FragmentActivity
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.trade.send.SendSuccessActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.standin.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J50 and J57: the confirmation e-mail's link, and the e-mail step's resend and cancel. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConfirmLinkTest : AppTest() {

    private val address = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT"

    /** J50: the send's link confirms it through the main screen to the result screen. */
    @Test
    fun sendLinkConfirmsTheSend() {
        val email = signIn()
        launchSignedIn()
        openSend(email).sendTo(address, "0.1")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.recipient == address }
        val result = openLink(api.outbox.last(email)!!.link!!)
        assertEquals(SendSuccessActivity::class.java, result.javaClass)
        assertEquals("finished", tx.status)
    }

    /** J50: on the e-mail step, resend mails the link again and cancel cancels the send. */
    @Test
    fun sendEmailStepResendsAndCancels() {
        val email = signIn()
        val wizard = openSend(email).sendTo(address, "0.1")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.recipient == address }
        resendThenCancel(wizard, email, tx)
    }

    /** J57: the withdrawal's link confirms it through the main screen to the result screen. */
    @Test
    fun withdrawalLinkConfirmsTheWithdrawal() {
        val email = signIn()
        launchSignedIn()
        openWithdraw(email).withdraw("100")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.type == "withdrawal" }
        val result = openLink(api.outbox.last(email)!!.link!!)
        assertEquals(WithdrawSuccessActivity::class.java, result.javaClass)
        assertEquals("processing", tx.status)
    }

    /** J57: on the withdrawal's e-mail step, resend mails the link again and cancel cancels it. */
    @Test
    fun withdrawalEmailStepResendsAndCancels() {
        val email = signIn()
        val wizard = openWithdraw(email).withdraw("100")
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.type == "withdrawal" }
        resendThenCancel(wizard, email, tx)
    }

    /** On the wizard's e-mail step: resend mails the link again, then cancel cancels [tx]. */
    private fun resendThenCancel(wizard: FragmentActivity, email: String, tx: Wallets.Tx) {
        val mails = api.outbox.all(email).size
        Finger.tap(wizard.step()!!.view!!, "Resend email")
        assertEquals(mails + 1, api.outbox.all(email).size)
        wizard.tapButton("Cancel transaction")
        assertEquals("canceled", tx.status)
    }
}
