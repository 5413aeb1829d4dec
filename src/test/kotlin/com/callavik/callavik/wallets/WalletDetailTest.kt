package com.callavik.callavik.wallets

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ShortcutManager
import android.support.design.widget.BottomNavigationView
import android.support.v4.widget.NestedScrollView
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.dashboard.page
import com.callavik.callavik.dashboard.verifiedWithBitcoin
import com.callavik.callavik.ui.dashboard.PortfolioFragment as DashboardPortfolio
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragmentKt
import com.callavik.callavik.ui.wallets.modules.PortfolioFragment
import com.callavik.standin.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/** J36 the wallets of one asset, J40 an asset wallet's detail; reached from the wallets tab (J36 also from the dashboard). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletDetailTest : AppTest() {

    /** J36: a coin with three wallets opens as their list, default first, then by balance, no other coin's wallets. */
    @Test
    fun walletsOfOneCoinAreListedDefaultFirstThenByBalance() {
        val email = signIn()
        api.addBitcoinWallet(email, "Spare coins", "0.5")
        api.addBitcoinWallet(email, "Cold storage", "2")
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        assertTrue(main.shown is PortfolioFragment)
        val names = listOf("Bitcoin Wallet", "Cold storage", "Spare coins")
        assertEquals(main.rows().map { it.second }.toString(), names, main.rows().map { (_, texts) -> texts.first { it in names } })
        assertTrue(main.texts().contains("3 Bitcoin wallets"))
    }

    /** J36: a token in its open IEO phase with two wallets opens as their list, as a coin's wallets do. */
    @Test
    fun walletsOfATokenInItsIeoPhaseAreListed() {
        val email = signIn()
        api.wallets.wallets.add(Wallets.Wallet(api.wallets.id(), api.users.byEmail(email)!!.id, "33", "Spare tokens", false))
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Callavik Token")
        assertTrue(main.shown is PortfolioFragment)
        val names = listOf("Callavik Token Wallet", "Spare tokens")
        assertEquals(main.rows().map { it.second }.toString(), names, main.rows().map { (_, texts) -> texts.first { it in names } })
    }

    /** J36: the Bitcoin row of the dashboard's portfolio opens the Bitcoin wallets on the wallets tab. */
    @Test
    fun portfolioRowOpensTheCoinsWallets() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        api.addBitcoinWallet(email, "Spare coins", "0")
        val dashboard = launchSignedIn()
        val page = dashboard.page<DashboardPortfolio>(0).view!!
        Finger.tap(find<TextView>(page).first { it.isShown && it.text.toString() == "Bitcoin" })
        val main = AppLauncher.follow(dashboard) as MainActivity
        assertTrue(unlock(main))
        assertTrue(main.shown is PortfolioFragment)
        assertEquals(R.id.action_wallets, main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId)
        val names = listOf("Bitcoin Wallet", "Spare coins")
        assertEquals(main.rows().map { it.second }.toString(), names, main.rows().map { (_, texts) -> texts.first { it in names } })
    }

    /** J40: the wallet shows its balance and its transactions, and becomes a launcher shortcut. */
    @Test
    fun walletShowsBalanceAndTransactions() {
        val email = signIn()
        val wallet = bitcoinWallet(email)
        receive(wallet, "0.25")
        receive(wallet, "0.5")
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        assertTrue(main.shown is WalletDetailFragment)
        waitUntil { main.rows().size > 2 }
        val shown = main.texts()
        assertTrue(shown.toString(), shown.contains("BTC 0.75000000"))
        assertEquals(setOf("€9,500.00", "€19,000.00"), main.rows().map { it.second }.filter { "Deposit" in it }.map { it.first() }.toSet())
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertTrue(shortcuts.any { it.id == wallet.id })
    }

    /** J40: the transactions come a page at a time, and scrolling to the end of the list loads the next page. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val email = signIn()
        val wallet = bitcoinWallet(email)
        repeat(25) { receive(wallet, "0.01") }
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        waitUntil { main.deposits() == 20 }
        assertEquals(20, main.deposits())
        main.findViewById<NestedScrollView>(R.id.wallet_details_nested_scrollview)!!.scrollTo(0, 100_000)
        waitUntil { main.deposits() == 25 }
        assertEquals(25, main.deposits())
    }

    /** J40: for a documented user holding coins, Buy, Sell, Send and Swap open their wizards and Deposit the deposit address. */
    @Test
    fun actionsOpenTheirWizards() {
        val email = signIn()
        api.users.byEmail(email)!!.verified = "documented"
        receive(bitcoinWallet(email), "0.5")
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        waitUntil { "BTC 0.50000000" in main.texts() }
        val opened = listOf("Buy", "Sell", "Send", "Swap").map { action ->
            main.tap(action)
            shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(BuyWizardActivity::class.java, SellWizardActivity::class.java, SendWizardActivity::class.java,
                SwapActivity::class.java).map { it.name }, opened)
        main.tap("Deposit")
        AppLauncher.idle(1000)
        assertTrue(main.shown is DepositAddressFragmentKt)
    }

    /** J40: tapping the star of a second wallet makes it the coin's default wallet at the service; the other coins' cards stay. */
    @Test
    fun starMakesWalletTheDefault() {
        val email = signIn()
        val (main, spare) = openSpareWallet(email, "0.5")
        Finger.tap(main.window.decorView, main.getString(R.string.set_default_wallet))
        assertTrue(spare.isDefault)
        assertFalse(bitcoinWallet(email).isDefault)
        assertTrue(main.openWalletsTab().texts().toString(), main.texts().any { it.contains("Ethereum") })
    }

    /** J40: an empty second wallet is deleted from its menu after the user confirms, and the coin's wallets show without it. */
    @Test
    fun emptyWalletIsDeletedAfterConfirming() {
        val email = signIn()
        val (main, spare) = openSpareWallet(email, "0")
        tapMenuItem(main, main.getString(R.string.delete_wallet_title))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        Finger.tap(confirm.window!!.decorView, confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertTrue(spare.deleted)
        assertTrue(main.shown is PortfolioFragment)
        assertFalse(main.texts().toString(), main.texts().contains("Spare coins"))
    }

    /** J40: a wallet that still holds coins offers no delete. */
    @Test
    fun walletWithCoinsOffersNoDelete() {
        val email = signIn()
        val (main, _) = openSpareWallet(email, "0.5", shown = "BTC 0.50000000")
        assertFalse(shadowOf(main).optionsMenu.findItem(R.id.menu_delete_wallet).isVisible)
    }

    private fun MainActivity.deposits() = rows().count { (_, texts) -> "Deposit" in texts }

    private fun bitcoinWallet(email: String): Wallets.Wallet =
            api.wallets.wallets.first { it.userId == api.users.byEmail(email)!!.id && it.assetId == "1" }

    /** Adds the user a second Bitcoin wallet "Spare coins" holding [balance] and opens it from the wallets tab until it shows [shown]. */
    private fun openSpareWallet(email: String, balance: String, shown: String = "Spare coins"): Pair<MainActivity, Wallets.Wallet> {
        val spare = api.addBitcoinWallet(email, "Spare coins", balance)
        val main = launchSignedIn().openWalletsTab()
        main.tapCard("Bitcoin")
        main.tapCard("Spare coins")
        waitUntil { shown in main.texts() }
        return main to spare
    }

    /** Coins arrive at the wallet from outside. */
    private fun receive(wallet: Wallets.Wallet, amount: String) {
        wallet.balance += BigDecimal(amount)
        api.wallets.assetTx(wallet, "deposit", "incoming", "finished", BigDecimal(amount))
    }
}
