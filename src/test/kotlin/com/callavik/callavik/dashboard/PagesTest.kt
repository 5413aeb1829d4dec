/*
 * Walks the dashboard's pages, each fetched through page, which taps the tab at an index: funds at
 * 1, charts at 2, activity at 3 and savings plans at 4. State is seeded at the api before
 * launchSignedIn, mostly through verifiedWithBitcoin. The screens are then read back as text lists
 * or checked by the activity a tap starts. Expected strings are rebuilt from the api's own values
 * with US grouping, so they follow whatever the api holds.
 */
package com.callavik.callavik.dashboard

import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.dashboard.DashboardChartsFragment
import com.callavik.callavik.ui.dashboard.DashboardFragment
import com.callavik.callavik.ui.dashboard.FundsFragment
import com.callavik.callavik.ui.dashboard.SavingsPlanOverviewFragment
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.callavik.wallets.find
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.standin.Savings
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** J29-J32: the funds, charts, activity and savings pages of the dashboard. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PagesTest : AppTest() {

    @Test
    fun fundsPageShowsFiatBalancesAndOpensDepositAndWithdraw() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        val main = launchSignedIn()
        val page = main.page<FundsFragment>(1)
        val user = api.users.byEmail(email)!!
        // The EUR balance left after the 1000 deposit and the bitcoin buy, rounded half-up to
        // cents.
        val eur = api.wallets.fiatWalletOf(user.id, "1")!!.balance.setScale(2, RoundingMode.HALF_UP)
        val shown = AppLauncher.texts(page.view!!)
        // %,.2f with Locale.US groups thousands with commas and keeps two decimals, so 990.5 reads
        // "€990.50".
        assertTrue(shown.toString(), shown.containsAll(listOf("€" + String.format(Locale.US, "%,.2f", eur), "Euro", "US Dollar", "Swiss Franc")))
        Finger.tap(page.view!!, "Deposit", 500)
        // nextStartedActivity hands out starts oldest first, so deposit is checked before the
        // withdraw tap adds its own start.
        assertEquals(DepositWizardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        Finger.tap(page.view!!, "Withdraw", 500)
        assertEquals(WithdrawWizardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun fundsPageAsksAnUnverifiedUserToVerifyInsteadOfListingWallets() {
        signIn()
        val main = launchSignedIn()
        // The user is not verified here, so the page must show its verify prompt and no fiat
        // wallet names.
        val shown = AppLauncher.texts(main.page<FundsFragment>(1).view!!)
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.fiat_wallet_empty_verify_title)))
        assertFalse(shown.toString(), shown.contains("Euro"))
    }

    @Test
    fun chartsPageListsTheOhlcCoinsWithTheirChange() {
        signIn()
        val main = launchSignedIn()
        val page = main.page<DashboardChartsFragment>(2)
        val list = find<RecyclerView>(page.view!!).single()
        // The list holds one row per api asset that is not an IEO.
        assertEquals(api.market.assets.count { !it.ieo }, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val btc = (api.market.assetJson(api.market.assetBySymbol("BTC")!!)["attributes"] as Map<String, Any?>)["change_24h"]
        val row = list.getChildAt(0)
        // The row shows the change as "+<value> %": a change_24h of 1.5 must appear as "+1.5 %".
        assertTrue(AppLauncher.texts(row).toString(), AppLauncher.texts(row).containsAll(listOf("Bitcoin", "+$btc %")))
        // Tapping the row's line chart opens ChartActivity.
        Finger.tap(find<LineChart>(row).single(), 500)
        assertEquals(ChartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J31: the buy's trade, its coin transaction and its euro entry all read the traded pair. */
    @Test
    fun activityPageShowsTheTrades() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        val main = launchSignedIn()
        val page = main.page<DashboardFragment>(3).view!!
        val shown = AppLauncher.texts(page)
        assertTrue(shown.toString(), shown.contains("EUR to BTC"))
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.no_activity_title)))
        // Exactly two texts read the pair in what the page shows at first. The euro entries are
        // found below by scrolling.
        assertEquals(shown.toString(), 2, shown.count { it == "EUR to BTC" })
        val list = find<RecyclerView>(page).single()
        // Euro entries are the rows of adapter view type 2. Each is scrolled into view because
        // findViewHolderForAdapterPosition returns a holder only for laid-out rows.
        val euroEntries = (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == 2 }.map {
            list.scrollToPosition(it) // the deposit's and the buy's euro entries lie below the first screen, as a user swipes to them
            AppLauncher.idle(500)
            AppLauncher.texts(list.findViewHolderForAdapterPosition(it)!!.itemView).dropLast(1) // its wallet and pair, less its amount
        }
        assertTrue(euroEntries.toString(), listOf("To Bitcoin Wallet", "EUR to BTC") in euroEntries)
        assertEquals(euroEntries.toString(), 2, euroEntries.size) // the deposit's entry, the oldest, shows too
    }

    @Test
    fun activityPageOfANewUserShowsItsEmptyState() {
        signIn()
        val main = launchSignedIn()
        val shown = AppLauncher.texts(main.page<DashboardFragment>(3).view!!)
        // A user with no deposits or trades sees the empty-activity title.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.no_activity_title)))
    }

    @Test
    fun savingsPageListsTheActivePlansAndOpensOne() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        val user = api.users.byEmail(email)!!
        // The plan spends 50 from the EUR wallet monthly. It is marked active, confirmed and
        // initially paid before launch, so it loads with the page.
        api.savings.plans.add(Savings.Plan(api.wallets.id(), user.id, api.wallets.fiatWalletOf(user.id, "1")!!.id,
                api.wallets.defaultWallet(user.id, "1").id, "2", BigDecimal("50"), "monthly", 1, "10:00", "Europe/Berlin", api.now())
                .apply { state = "active"; confirmed = true; payedInitial = true })
        val main = launchSignedIn()
        val page = main.page<SavingsPlanOverviewFragment>(4)
        val list = find<RecyclerView>(page.view!!).single()
        // 50 with two decimals and the euro sign gives the card title "Buy BTC for €50.00".
        assertTrue(AppLauncher.texts(list).toString(), AppLauncher.texts(list).contains("Buy BTC for €50.00"))
        Finger.tap(page.view!!, "Buy BTC for €50.00", 500)
        // The details dialog is found under the tag "price_dialog_fragment_tag", the same tag the
        // chart's price alert dialog uses.
        assertTrue(main.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") is SavingsPlanDetailsDialog)
    }
}
