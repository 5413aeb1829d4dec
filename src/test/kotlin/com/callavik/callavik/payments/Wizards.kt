package com.callavik.callavik.payments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import com.callavik.callavik.ui.custom.PinView
import com.callavik.callavik.wallets.find
import android.support.v4.app.FragmentActivity
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.commons.deeplinks.DeepLinkActivity
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.standin.Wallets
import android.net.Uri
import java.math.BigDecimal
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.trade.tapRow
import com.callavik.callavik.trade.tapSwitches
import com.callavik.callavik.trade.typeAmount
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** What the payment tests tap through: a wizard opened as the wallet screens open it, and its current step. */
internal fun <T : Activity> openWizard(cls: Class<T>, extra: String? = null, value: Parcelable? = null): T =
        wizardController(cls, extra, value).get()

internal fun <T : Activity> wizardController(cls: Class<T>, extra: String? = null, value: Parcelable? = null): ActivityController<T> {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    if (extra != null) intent.putExtra(extra, value)
    return Robolectric.buildActivity(cls, intent).setup().visible().also { AppLauncher.idle(1500) }
}

/** Gives the user of [email] 0.5 BTC (or [balance] of [assetId]) in the default wallet and opens the send wizard on it, as the wallet screen does. */
internal fun openSend(email: String, assetId: String = "1", balance: String = "0.5"): SendWizardActivity {
    val w = AppTest.api.wallets.defaultWallet(AppTest.api.users.byEmail(email)!!.id, assetId)
    w.balance = BigDecimal(balance)
    reloadWallets()
    val wallet = CallavikApp.appComponent.walletRepository.cryptoWallets.first { it.id == w.id }
    return openWizard(SendWizardActivity::class.java, "extra_assetwallet", wallet)
}

/** Sends [amount] BTC to an outside [address] through the wizard; it stops at the e-mail step. */
internal fun SendWizardActivity.sendTo(address: String, amount: String): SendWizardActivity {
    searchView.setQuery(address, false)
    tapRow("Send to")
    enterAmount(amount)
    tapButton("Send now")
    return this
}

/** Gives the user of [email] 500 EUR (or [fiat]) and (with [account]) a SEPA payout account, and opens the withdraw wizard on that fiat's wallet. */
internal fun openWithdraw(email: String, account: Boolean = true, fiat: String = "EUR"): WithdrawWizardActivity {
    val api = AppTest.api
    val user = api.users.byEmail(email)!!
    api.fund(email, fiat, BigDecimal("500"))
    if (account) api.wallets.payoutAccounts.add(Wallets.PayoutAccount(api.wallets.id(), user.id, "1", "1",
            mapOf("iban" to "DE89370400440532013000", "owner" to "Erika Mustermann")))
    reloadWallets()
    val wallet = CallavikApp.appComponent.walletRepository.observeFiatWallets().blockingFirst().first { it.fiatId == api.market.fiatBySymbol(fiat)!!.id }
    return openWizard(WithdrawWizardActivity::class.java, "extra_fiatwallet", wallet)
}

/** Withdraws [amount] EUR to the payout account through the wizard; it stops at the e-mail step. */
internal fun WithdrawWizardActivity.withdraw(amount: String): WithdrawWizardActivity {
    tapRow("DE89370400440532013000")
    enterAmount(amount)
    acceptTerms()
    tapButton("Withdraw now")
    return this
}

/** Opens a link of an e-mail as the system does, through the app's link entry, and follows the app to the screen it shows. */
internal fun openLink(link: String, pin: String = "1234"): Activity {
    val screen = AppLauncher.follow(Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get())
    val lock = (screen as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("lock_dialog") as? DialogFragment ?: return screen
    find<PinView>(lock.dialog?.window?.decorView ?: lock.view!!).single().editText.setText(pin)
    AppLauncher.idle(1500)
    return AppLauncher.follow(screen)
}

/** Reloads the app's wallets and master data from the stand-in, as the app does after sign-in. */
internal fun reloadWallets() {
    CallavikApp.appComponent.walletRepository.reloadData()
    AppLauncher.idle(2000)
}

internal fun FragmentActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.trade_wizard_fragment_container)

/** Taps the row of the current step's list that shows [text], where that text shows. */
internal fun FragmentActivity.tapRow(text: String) = tapRow(step()!!.view!!, text)

/** Types [amount] into the amount step and taps its button. */
internal fun FragmentActivity.enterAmount(amount: String) {
    typeAmount(step()!!.view!!, amount)
    tapButton("Continue")
}

/** Ticks the summary's terms with a tap on each switch not yet on. */
internal fun FragmentActivity.acceptTerms() = tapSwitches(step()!!.view!!)

/** Taps the current step's control that shows [text]. */
internal fun FragmentActivity.tapButton(text: String) = Finger.tap(step()!!.view!!, text)
