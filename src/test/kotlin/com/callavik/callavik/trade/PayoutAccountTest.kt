package com.callavik.callavik.trade

import android.content.Intent
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J56: a SEPA payout account added through the form the withdrawal's provider step opens. */
@RunWith(RobolectricTestRunner::class)
class PayoutAccountTest : AppTest() {

    /**
     * IBAN and owner filled in, terms accepted, Submit: the stand-in holds the account with what was typed and the
     * form closes with it; the form opened on that account saves an edited owner and closes too.
     */
    @Test
    fun submitAddsAndEditsPayoutAccount() {
        val email = signIn()
        val form = openForm()
        fill(form, "DE89370400440532013000", "", "Erika Mustermann")
        submit(form)
        val user = api.users.byEmail(email)!!
        val account = api.wallets.payoutAccounts.single { it.userId == user.id }
        assertEquals("DE89370400440532013000", account.fields["iban"])
        assertEquals("Erika Mustermann", account.fields["owner"])
        assertTrue(form.isFinishing)
        val edit = openForm(shadowOf(form).resultIntent.getParcelableExtra("result_payout_account"))
        fill(edit, "DE89370400440532013000", "", "Erika Musterfrau")
        submit(edit)
        assertEquals("Erika Musterfrau", api.wallets.payoutAccounts.single { it.userId == user.id }.fields["owner"])
        assertTrue(edit.isFinishing)
    }

    /** The owner, a required field, left empty: the field shows an error and nothing is sent. */
    @Test
    fun emptyRequiredFieldIsRefused() {
        val email = signIn()
        val form = openForm()
        fill(form, "DE89370400440532013000", "", "")
        submit(form)
        assertTrue(api.wallets.payoutAccounts.none { it.userId == api.users.byEmail(email)!!.id })
        assertTrue(content(form).all<TextInputLayout>().last().error!!.isNotEmpty())
        assertFalse(form.isFinishing)
    }

    private fun openForm(account: PayoutAccount? = null): PayoutAccountFormActivity {
        val repo = CallavikApp.appComponent.walletRepository
        repo.reloadData()
        AppLauncher.idle(2000)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PayoutAccountFormActivity::class.java)
                .putExtra(PayoutAccountFormActivity.ARGS_PAYOUT_PROVIDER, repo.payoutProviders.first { it.id == "1" })
                .putExtra(PayoutAccountFormActivity.ARGS_FIAT, repo.fiats.first { it.symbol == "EUR" })
        if (account != null) intent.putExtra(PayoutAccountFormActivity.ARGS_PAYOUT_ACCOUNT, account)
        return Robolectric.buildActivity(PayoutAccountFormActivity::class.java, intent).setup().visible().get()
    }

    private fun content(a: PayoutAccountFormActivity): View = a.findViewById<View>(android.R.id.content)!!

    /** Types the provider's fields in their order: IBAN, BIC, owner. */
    private fun fill(form: PayoutAccountFormActivity, vararg values: String) {
        val inputs = content(form).all<EditText>().filter { it.tag is String }
        values.forEachIndexed { i, v -> inputs[i].setText(v) }
    }

    /** Turns on the switch that shows the provider's terms, which enables Submit, and taps Submit. */
    private fun submit(form: PayoutAccountFormActivity) {
        val terms = content(form).all<SwitchCompat>().single()
        assertTrue(terms.isShown && terms.isEnabled && terms.text.isNotBlank())
        terms.performClick()
        AppLauncher.idle(300)
        val button = content(form).all<Button>().first { it.text.toString() == "Submit" }
        assertTrue(button.isShown && button.isEnabled)
        button.performClick()
        AppLauncher.idle(1500)
    }
}
