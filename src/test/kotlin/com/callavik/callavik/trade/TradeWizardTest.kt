package com.callavik.callavik.trade

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** J45 buy and J47 invest, from the asset wallet's Buy / Invest button (the wallet as extra). */
@RunWith(RobolectricTestRunner::class)
class TradeWizardTest : AppTest() {

    /** Fiat wallet, 100 EUR, the offer accepted: the stand-in moves the euros into bitcoin. */
    @Test
    fun buyMovesEurosIntoBitcoin() {
        val email = fundedUser()
        val wizard = openWizard()
        tapFirstItem(wizard)
        enterAmount(wizard, "100")
        acceptOffer(wizard)
        val user = api.users.byEmail(email)!!
        val btc = api.wallets.wallets.first { it.userId == user.id && it.assetId == "1" && it.isDefault }
        val eur = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        assertTrue(btc.balance.signum() > 0)
        assertEquals(0, BigDecimal("400").compareTo(eur.balance))
    }

    /** An offer accepted after its time ran out is refused: no trade, the euros stay. */
    @Test
    fun expiredOfferIsRefused() {
        val email = fundedUser()
        val wizard = openWizard()
        tapFirstItem(wizard)
        enterAmount(wizard, "100")
        api.advance((api.offerSeconds + 1) * 1000L)
        acceptOffer(wizard)
        val user = api.users.byEmail(email)!!
        assertTrue(api.trading.trades.none { it.userId == user.id })
        assertEquals(0, BigDecimal("500").compareTo(api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!.balance))
    }

    /** J47: a verified user invests 100 EUR in the IEO token through the additional-terms step. */
    @Test
    fun investBuysIeoToken() {
        val email = fundedUser("verified")
        val wizard = openWizard(InvestWizardActivity::class.java, "CVT")
        tapFirstItem(wizard)
        enterAmount(wizard, "100")
        acceptOffer(wizard)
        val user = api.users.byEmail(email)!!
        assertTrue(api.wallets.defaultWallet(user.id, "33").balance.signum() > 0)
        assertEquals(0, BigDecimal("400").compareTo(api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!.balance))
    }

    /** An amount under the 10 EUR minimum is flagged and Continue stays off: no trade is made. */
    @Test
    fun amountUnderMinimumIsRefused() {
        val email = fundedUser()
        val wizard = openWizard()
        tapFirstItem(wizard)
        enterAmount(wizard, "5")
        val tooLow = wizard.getString(R.string.amount_too_low_error_message).substringBefore("%")
        assertTrue(AppLauncher.texts(content(wizard)).any { it.startsWith(tooLow) })
        assertTrue(api.trading.trades.none { it.userId == api.users.byEmail(email)!!.id })
    }

    private fun fundedUser(level: String = "documented"): String {
        val email = signIn()
        api.users.byEmail(email)!!.verified = level
        api.fund(email, "EUR", BigDecimal("500"))
        return email
    }

    /** Opens the wizard as the bitcoin wallet's detail screen does, with the wallet as extra. */
    private fun openWizard(wizardClass: Class<out Activity> = BuyWizardActivity::class.java, symbol: String = "BTC"): Activity {
        val repo = CallavikApp.appComponent.walletRepository
        repo.reloadData()
        AppLauncher.idle(2000)
        val wallet = repo.cryptoWallets.first { it.asset?.symbol == symbol && it.isDefault }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, wizardClass).putExtra("extra_assetwallet", wallet as Parcelable)
        val wizard = Robolectric.buildActivity(wizardClass, intent).setup().get()
        AppLauncher.idle(1500)
        return wizard
    }

    private fun content(a: Activity): View = a.findViewById<View>(android.R.id.content)!!

    /** Taps the first row of the step's list (the euro wallet). */
    private fun tapFirstItem(a: Activity) {
        val list = content(a).all<RecyclerView>().first().laidOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        (listOf(row) + row.all<View>()).first { it.hasOnClickListeners() }.performClick()
        AppLauncher.idle(1500)
    }

    private fun enterAmount(a: Activity, amount: String) {
        content(a).all<EditText>().first().setText(amount)
        AppLauncher.idle(300)
        val next = content(a).all<Button>().first { it.text.toString() == "Continue" }
        if (next.isEnabled) next.performClick()
        AppLauncher.idle(1500)
    }

    /** Ticks the terms on the offer and taps its confirm button. */
    private fun acceptOffer(a: Activity) {
        content(a).all<SwitchCompat>().forEach { it.isChecked = true }
        content(a).all<Button>().last { it.isShown && it.hasOnClickListeners() }.performClick()
        AppLauncher.idle(1500)
    }

}
