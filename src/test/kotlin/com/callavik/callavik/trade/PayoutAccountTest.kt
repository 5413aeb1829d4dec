package com.callavik.callavik.trade

import android.content.Intent
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J56: a SEPA payout account added through the form the withdrawal's provider step opens. */
@RunWith(RobolectricTestRunner::class)
class PayoutAccountTest : AppTest() {

    /** IBAN and owner filled in, Submit: the stand-in holds the account with what was typed. */
    @Test
    fun submitAddsPayoutAccount() {
        val email = signIn()
        val form = openForm()
        fill(form, "DE89370400440532013000", "", "Erika Mustermann")
        submit(form)
        val user = api.users.byEmail(email)!!
        val account = api.wallets.payoutAccounts.single { it.userId == user.id }
        assertEquals("DE89370400440532013000", account.fields["iban"])
        assertEquals("Erika Mustermann", account.fields["owner"])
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
    }

    private fun openForm(): PayoutAccountFormActivity {
        val repo = CallavikApp.appComponent.walletRepository
        repo.reloadData()
        AppLauncher.idle(2000)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PayoutAccountFormActivity::class.java)
                .putExtra(PayoutAccountFormActivity.ARGS_PAYOUT_PROVIDER, repo.payoutProviders.first { it.id == "1" })
                .putExtra(PayoutAccountFormActivity.ARGS_FIAT, repo.fiats.first { it.symbol == "EUR" })
        return Robolectric.buildActivity(PayoutAccountFormActivity::class.java, intent).setup().get()
    }

    private fun content(a: PayoutAccountFormActivity): View = a.findViewById<View>(android.R.id.content)!!

    /** Types the provider's fields in their order: IBAN, BIC, owner. */
    private fun fill(form: PayoutAccountFormActivity, vararg values: String) {
        val inputs = content(form).all<EditText>().filter { it.tag is String }
        values.forEachIndexed { i, v -> inputs[i].setText(v) }
    }

    private fun submit(form: PayoutAccountFormActivity) {
        content(form).all<Button>().first { it.text.toString() == "Submit" }.performClick()
        AppLauncher.idle(1500)
    }
}
