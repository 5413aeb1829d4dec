package com.callavik.callavik.payments

import android.content.ClipboardManager
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.widget.Button
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.services.retrieveSms
import com.callavik.callavik.trade.all
import com.callavik.callavik.trade.laidOut
import com.callavik.callavik.trade.typeAmount
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.wallets.texts
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J52-J54 fiat deposits, from the fiat wallet screen's Deposit button. */
@RunWith(RobolectricTestRunner::class)
class DepositTest : AppTest() {

    /**
     * J52, J54, J85: 1000 EUR by card: the SMS code, read from the SMS by the app, confirms it, the payment page opens,
     * and after paying the result shows the 974.50 EUR credited.
     */
    @Test
    fun cardDepositConfirmedBySmsOpensPaymentPage() {
        val email = signIn()
        // The SMS code goes to this number, and the outbox lookup further down reads it back by
        // the same string.
        api.users.byEmail(email)!!.mobile = "+4915112345678"
        val controller = openDeposit()
        val wizard = controller.get()
        wizard.tapRow("Credit card")
        wizard.enterAmount("1000")
        wizard.acceptTerms()
        wizard.tapButton("Deposit now")
        // Confirm waits for the four digits of the code.
        assertFalse(wizard.step()!!.view!!.all<Button>().single { it.text.toString() == "Confirm" }.isEnabled)
        // Passes the mailed SMS body to the app, which fills in the code itself; Confirm was
        // disabled until this.
        retrieveSms(api.outbox.last("+4915112345678", "sms")!!.body)
        AppLauncher.idle(1500)
        val tx = api.wallets.txs.single { it.userId == api.users.byEmail(email)!!.id && it.type == "deposit" }
        assertEquals("waiting_for_payment", tx.status)
        // The payment page opens as the next started activity, and its URL extra must be the
        // transaction's paymentUrl.
        assertEquals(tx.paymentUrl, shadowOf(wizard).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl()))
        api.wallets.payPage(tx.id)
        controller.pause().resume()
        AppLauncher.idle(1500)
        val result = AppLauncher.follow(wizard)
        assertEquals(DepositSuccessActivity::class.java, result.javaClass)
        assertTrue(result.texts().toString(), result.texts().any { it.contains("€974.50") })
        // compareTo is used because BigDecimal equals also compares scale, so 974.5 would not
        // equal 974.50; 1000 minus 974.5 leaves 25.50 in fees.
        assertEquals(0, BigDecimal("974.5").compareTo(api.wallets.fiatWalletOf(tx.userId, "1")!!.balance))
    }

    /** J53: SEPA: the bank details are shown, each under its label, and e-mailed; the IBAN's copy action copies it. */
    @Test
    fun sepaDepositShowsAndMailsBankDetails() {
        val email = signIn()
        val wizard = openDeposit().get()
        wizard.tapRow("SEPA bank transfer")
        wizard.enterAmount("100")
        wizard.acceptTerms()
        wizard.tapButton("Deposit now")
        val mail = api.outbox.last(email)!!
        assertEquals("Our bank details", mail.subject)
        // Takes the word characters after "IBAN " in the mail body as the IBAN the screen must
        // show.
        val iban = Regex("IBAN (\\w+)").find(mail.body)!!.groupValues[1]
        assertTrue(iban in wizard.texts())
        val list = wizard.step()!!.view!!.all<RecyclerView>().first().laidOut()
        val rows = AppLauncher.texts(list)
        // In the list's text order, the label "Bank" comes right after its value.
        assertEquals("Bank", rows[rows.indexOf("Stand-in Bank") + 1])
        // Picks the child row whose texts hold the IBAN and taps that row's Copy control.
        Finger.tap((0 until list.childCount).map { list.getChildAt(it) }.first { iban in AppLauncher.texts(it) }, "Copy")
        val clipboard = wizard.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(iban, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun openDeposit() = run {
        reloadWallets()
        // blockingFirst waits for the first emitted list of fiat wallets.
        val eur = CallavikApp.appComponent.walletRepository.observeFiatWallets().blockingFirst().first { it.fiatId == "1" }
        wizardController(DepositWizardActivity::class.java, "extra_fiatwallet", eur)
    }

    /** J52: 85 and 84 EUR by card: once paid, the wallet holds what the amount step said the user gets, and the rest is the fee it showed. */
    @Test
    fun cardDepositCreditsWhatTheAppSaid() {
        val email = signIn()
        api.users.byEmail(email)!!.mobile = "+4915112345678"
        // Every pass opens a fresh wizard, so the texts and transaction it reads belong to that
        // amount alone.
        for (amount in listOf("85", "84")) {
            val wizard = openDeposit().get()
            wizard.tapRow("Credit card")
            typeAmount(wizard.step()!!.view!!, amount)
            // Read while the amount step still shows its "You get" and "Fees" lines.
            val said = wizard.texts()
            wizard.tapButton("Continue")
            wizard.acceptTerms()
            wizard.tapButton("Deposit now")
            retrieveSms(api.outbox.last("+4915112345678", "sms")!!.body)
            // last, not single: the previous pass left its own deposit.
            val tx = api.wallets.txs.last { it.userId == api.users.byEmail(email)!!.id && it.type == "deposit" }
            val wallet = api.wallets.fiatWalletOf(tx.userId, "1")!!
            // The balance carries over from earlier passes, so only the difference counts as
            // credited.
            val before = wallet.balance
            api.wallets.payPage(tx.id)
            val got = wallet.balance - before
            // setScale(2) without a rounding mode throws if the credit has more than two nonzero
            // decimals.
            val credited = "€" + got.setScale(2).toPlainString()
            // For 85, a credit of 82.00 would make the expected fee text "€3.00".
            val fee = "€" + (BigDecimal(amount) - got).setScale(2).toPlainString()
            assertTrue("$amount: $said", "You get $credited" in said && "Fees: $fee" in said)
        }
    }
}
