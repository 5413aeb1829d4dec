package com.callavik.callavik.wallets

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.wallets.detail.DetailsDepositFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** J43: a pending transaction, opened from its row on the wallet's detail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TransactionDetailTest : AppTest() {

    /** J43: a bank deposit that is still pending is cancelled after the user confirms. */
    @Test
    fun pendingDepositIsCancelled() {
        val email = documentedUser()
        val deposit = api.wallets.deposit(api.users.byEmail(email)!!, eurWallet(email), "1", BigDecimal("100"))
        val details = openTransaction()
        details.tapButton(details.getString(R.string.cancel_transaction))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        Finger.tap(confirm.window!!.decorView, confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("canceled", deposit.status)
    }

    /** J43: a card deposit waiting for payment opens the payment page of the provider. */
    @Test
    fun depositWaitingForPaymentOpensThePaymentPage() {
        val email = documentedUser()
        val deposit = api.wallets.deposit(api.users.byEmail(email)!!, eurWallet(email), "2", BigDecimal("100"))
        val details = openTransaction()
        details.tapButton(details.getString(R.string.transaction_details_make_payment))
        AppLauncher.idle(3000)
        assertTrue(details.supportFragmentManager.findFragmentById(R.id.root) is DetailsDepositFragment)
        assertEquals(deposit.paymentUrl, shadowOf(details).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl()))
    }

    /** J43, J66: an unconfirmed send reads as waiting for its mail, and gets the mail again. */
    @Test
    fun unconfirmedSendHasItsMailResent() {
        val email = documentedUser()
        val wallet = api.wallets.wallets.first { it.userId == api.users.byEmail(email)!!.id && it.assetId == "1" }
        wallet.balance = BigDecimal("1")
        api.wallets.assetTx(wallet, "withdrawal", "outgoing", "unconfirmed_transaction_out", BigDecimal("0.1")).also {
            it.confirmed = false
            it.confirmToken = "0123456789abcdef"
            it.recipient = "bc1" + "9".repeat(39)
        }
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        val details = follow(main)
        val shown = details.texts()
        assertTrue(shown.toString(), "Waiting for email confirmation" in shown && shown.none { it.startsWith("Completed") })
        val mails = api.outbox.all(email, "email").size
        details.tapButton(details.getString(R.string.resend_email))
        AppLauncher.idle(1500)
        assertEquals(mails + 1, api.outbox.all(email, "email").size)
    }

    private fun documentedUser(): String {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        return email
    }

    private fun eurWallet(email: String) = api.wallets.fiatWalletOf(api.users.byEmail(email)!!.id, "1")!!

    /** Opens the euro wallet through the wallets tab and taps its newest transaction. */
    private fun openTransaction(): android.support.v7.app.AppCompatActivity {
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("EUR")
        main.tapCard("Euro")
        return follow(main)
    }

    /** Taps the first transaction row of the shown wallet and starts the screen it opens. */
    private fun follow(main: MainActivity): android.support.v7.app.AppCompatActivity {
        waitUntil { main.rows().any { (row, _) -> row.hasOnClickListeners() } }
        Finger.tap(find<TextView>(main.rows().first { (row, _) -> row.hasOnClickListeners() }.first).first { it.isShown && it.text.isNotBlank() })
        return AppLauncher.follow(main) as android.support.v7.app.AppCompatActivity
    }

    private fun android.app.Activity.tapButton(text: String) {
        Finger.tap(window.decorView, text, 500)
    }

    /** J43: a card deposit's detail shows its fee line as soon as it opens. */
    @Test
    fun openedDepositShowsItsFeeLine() {
        val email = documentedUser()
        api.wallets.deposit(api.users.byEmail(email)!!, eurWallet(email), "2", BigDecimal("100"))
        val shown = openTransaction().texts()
        assertTrue(shown.toString(), "Fee: €3.00" in shown)
    }
}
