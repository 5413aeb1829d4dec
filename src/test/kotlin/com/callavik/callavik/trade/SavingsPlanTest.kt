package com.callavik.callavik.trade

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.payments.openLink
import com.callavik.callavik.services.retrieveSms
import com.callavik.standin.Savings
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentFragment
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessStatesActivity
import com.callavik.callavik.ui.savingsPlan.SavingsSepaFragment
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryFragment
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment
import com.callavik.callavik.wallets.launchSignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** J58, J59: a recurring savings plan is set up through its wizard, and the payment's link shows its state. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SavingsPlanTest : AppTest() {

    private val mobile = "+4917012345678"

    /** The user of the wizard; the stand-in serves the whole class, so its plans are picked by user. */
    private lateinit var userId: String

    /** J58: wallet, card, 50 EUR, summary; the SMS code confirms the plan and its first payment's page opens. */
    @Test
    fun planConfirmedBySmsOpensItsPayment() {
        val wizard = openWizard("50")
        tapButton(wizard.content(), wizard.getString(R.string.savings_start))
        assertTrue(wizard.step() is SavingsPlanSmsFragment)
        Finger.tap(wizard.content(), wizard.getString(R.string.resend_sms_code))
        typeAmount(wizard.content(), api.outbox.last(mobile, "sms")!!.code!!)
        tapButton(wizard.content(), "Confirm")
        AppLauncher.idle(2000) // the payment step forwards to the provider after a second

        assertTrue(shown(wizard.content()).toString(), wizard.step() is SavingsDepositPaymentFragment)
        val plan = api.savings.plans.single { it.userId == userId }
        assertTrue(plan.confirmed)
        val tx = api.wallets.txs.single { it.id == plan.payments.single().fiatTxId }
        assertEquals(tx.paymentUrl, shadowOf(wizard).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl()))
    }

    /**
     * J58: a monthly SEPA plan's summary names its schedule and fee; the summary leads straight to the
     * bank transfer step, with no SMS step, which shows the amount and the bank details and mails them;
     * Done closes the wizard.
     */
    @Test
    fun sepaPlanShowsTheTransferStep() {
        val wizard = openWizard("140", "SEPA bank transfer", "Monthly")
        val summary = shown(wizard.content())
        assertTrue(summary.toString(), summary.any { it.startsWith("Then Monthly on the 1. at ") } && summary.any { Regex("""Fee: [\d.]+%""").matches(it) })
        tapButton(wizard.content(), wizard.getString(R.string.savings_start))
        assertTrue(shown(wizard.content()).toString(), wizard.step() is SavingsSepaFragment)
        assertEquals("1", api.savings.plans.single { it.userId == userId }.paymentOptionId)
        wizard.content().all<RecyclerView>().forEach { it.laidOut() }
        AppLauncher.idle(300)
        val texts = shown(wizard.content())
        assertTrue(texts.toString(), texts.any { it.contains("140.00") } && "AT611904300234573201" in texts)
        assertTrue(api.outbox.last(api.users.byId(userId)!!.email, "email")!!.body.contains("AT611904300234573201"))
        tapButton(wizard.content(), "Done")
        assertTrue(wizard.isFinishing)
    }

    /** J58: an amount under the plan's minimum shows the limit and cannot go on to the summary. */
    @Test
    fun amountBelowMinimumIsRefused() {
        val wizard = openWizard("10")
        assertTrue(shown(wizard.content()).any { it.startsWith("The amount is too low") })
        assertFalse(wizard.content().all<Button>().first { it.text.toString() == "Continue" }.isEnabled)
        assertFalse(wizard.step() is SavingsSummaryFragment)
        assertTrue(api.savings.plans.none { it.userId == userId })
    }

    /** J59: after the first payment the provider sends the user back by the savings-plan link; it shows the plan processing. */
    @Test
    fun paymentLinkShowsThePlanProcessing() {
        val user = api.users.byEmail(signIn())!!
        launchSignedIn()
        val eur = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        val plan = Savings.Plan(api.wallets.id(), user.id, eur.id, api.wallets.defaultWallet(user.id, "1").id, "2",
                BigDecimal("50"), "monthly", 1, "10:00", "Europe/Berlin", api.now()).apply { confirmed = true }
        api.savings.plans.add(plan)
        val tx = api.wallets.deposit(user, eur, "2", plan.fiatAmount).also { it.savingsPlanId = plan.id }
        plan.payments.add(Savings.Payment(api.now(), api.now(), tx.id, null))
        api.wallets.payPage(tx.id)

        val screen = openLink("https://web.exchange.example/savings-plan/success/${plan.id}") as SavingsPlanSuccessStatesActivity
        AppLauncher.idle(1500)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.root) is ProcessingPlanFragment)
        assertTrue(screen.getString(R.string.savings_plan_generic_title) in shown(screen.content()))
        assertTrue(plan.payedInitial)
    }

    /** Opens the wizard for a signed-in, verified user who keeps [fiat] (if given), and picks the Bitcoin wallet. */
    private fun openPaymentStep(fiat: String? = null): SavingsPlanActivity {
        val user = api.users.byEmail(signIn())!!
        user.verified = "verified"
        user.mobile = mobile
        fiat?.let { user.fiatId = api.market.fiatBySymbol(it)!!.id }
        userId = user.id
        CallavikApp.appComponent.walletRepository.reloadData()
        AppLauncher.idle(2000)
        val wizard = Robolectric.buildActivity(SavingsPlanActivity::class.java).setup().visible().get()
        AppLauncher.idle(2000)
        tapRow(wizard.content(), "Bitcoin Wallet")
        return wizard
    }

    /** Opens the wizard for a verified user with a phone and goes through wallet, [payment], [amount] and [frequency]. */
    private fun openWizard(amount: String, payment: String = "Credit card", frequency: String? = null): SavingsPlanActivity {
        val wizard = openPaymentStep()
        tapRow(wizard.content(), payment)
        frequency?.let { tapOption(wizard.content(), wizard.getString(R.string.savings_plan_buy_frequency_weekly), it) }
        typeAmount(wizard.content(), amount)
        if (amount.toDouble() >= 25) {
            tapButton(wizard.content(), "Continue")
            tapSwitches(wizard.content())
        }
        return wizard
    }

    private fun SavingsPlanActivity.step() = supportFragmentManager.findFragmentById(R.id.root)

    /** J58: creating a card plan sends its SMS code; the SMS step fills in the code of that first message, which confirms the plan. */
    @Test
    fun cardPlanSendsItsCodeWhenCreated() {
        val wizard = openWizard("50")
        tapButton(wizard.content(), wizard.getString(R.string.savings_start))
        val code = wizard.content().all<EditText>().first()
        val message = api.outbox.last(mobile, "sms")!!
        retrieveSms(message.body)
        assertEquals(message.code, code.text.toString())
        assertTrue(api.savings.plans.single { it.userId == userId }.confirmed)
    }

    /** J58: the payment step of a user who keeps US dollars offers euros first; the SEPA transfer, euros only, shows as available. */
    @Test
    fun paymentStepShowsProvidersOfTheShownFiat() {
        val wizard = openPaymentStep("USD")
        assertTrue(shown(wizard.content()).toString(), "Euro" in shown(wizard.content()))
        assertFalse(row(wizard.content(), "SEPA bank transfer").all<View>().last().isShown)
    }
}
