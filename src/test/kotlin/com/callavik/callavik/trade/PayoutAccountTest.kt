package com.callavik.callavik.trade

import android.support.design.widget.TextInputLayout
import android.support.v7.widget.SwitchCompat
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.payments.openWithdraw
import com.callavik.callavik.payments.step
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56: a SEPA payout account added and edited through the form the withdrawal's provider step opens. */
@RunWith(RobolectricTestRunner::class)
class PayoutAccountTest : AppTest() {

    /**
     * SEPA without an account opens the form: IBAN and owner typed, terms accepted, Submit: the stand-in holds the
     * account with what was typed and the form closes; the account's Edit action opens the form on it, which saves
     * an edited owner and closes too.
     */
    @Test
    fun submitAddsAndEditsPayoutAccount() {
        val email = signIn()
        val wizard = openWithdraw(email, account = false)
        val form = openForm(wizard, "SEPA bank transfer")
        Finger.type(form.window.decorView, "IBAN*", "DE89370400440532013000")
        Finger.type(form.window.decorView, "OWNER*", "Erika Mustermann")
        submit(form)
        val user = api.users.byEmail(email)!!
        val account = api.wallets.payoutAccounts.single { it.userId == user.id }
        assertEquals("DE89370400440532013000", account.fields["iban"])
        assertEquals("Erika Mustermann", account.fields["owner"])
        assertTrue(form.isFinishing)
        val edit = openForm(wizard, "Edit")
        Finger.type(edit.window.decorView, "OWNER*", "Erika Musterfrau")
        submit(edit)
        assertEquals("Erika Musterfrau", api.wallets.payoutAccounts.single { it.userId == user.id }.fields["owner"])
        assertTrue(edit.isFinishing)
    }

    /** The owner, a required field, left empty: the field shows an error and nothing is sent. */
    @Test
    fun emptyRequiredFieldIsRefused() {
        val email = signIn()
        val form = openForm(openWithdraw(email, account = false), "SEPA bank transfer")
        Finger.type(form.window.decorView, "IBAN*", "DE89370400440532013000")
        submit(form)
        assertTrue(api.wallets.payoutAccounts.none { it.userId == api.users.byEmail(email)!!.id })
        assertTrue(form.content().all<TextInputLayout>().last().error!!.isNotEmpty())
        assertFalse(form.isFinishing)
    }

    /** Taps [words] on the withdrawal's provider step and returns the form that opens. */
    private fun openForm(wizard: WithdrawWizardActivity, words: String): PayoutAccountFormActivity {
        Finger.tap(wizard.step()!!.view!!, words)
        return AppLauncher.follow(wizard) as PayoutAccountFormActivity
    }

    /** Turns on the switch that shows the provider's terms, which enables Submit, and taps Submit. */
    private fun submit(form: PayoutAccountFormActivity) {
        val terms = form.content().all<SwitchCompat>().single()
        assertTrue(terms.text.isNotBlank())
        Finger.tap(terms, 300)
        Finger.tap(form.window.decorView, "Submit")
    }
}
