/*
 * Exercises ChartActivity and the dashboard's charts page against the test's api. It covers price
 * alerts created and deleted from the chart, the wallets and alerts the chart lists for its asset,
 * and prices pushed after api.tick. Charts open through openChart, which builds the activity from
 * an "_args" bundle rather than a tap and then lets loading finish. The socket tests advance the
 * scheduler after each tick, so pushed prices reach the views before they are read. Their expected
 * prices are the api's own, cut to two places.
 */
package com.callavik.callavik.dashboard

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.Button
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.dashboard.DashboardChartsFragment
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment
import com.callavik.callavik.wallets.find
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.texts
import com.callavik.standin.Alerts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** J33, J34, J82: the asset chart, a price alert made on it, and live prices from the socket on it and on the charts list. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChartTest : AppTest() {

    @Test
    fun priceAlertIsCreatedFromTheChart() {
        val email = signIn()
        launchSignedIn()
        val chart = openChart()
        Finger.tap(chart.window.decorView, "Add price alert", 500)
        val dialog = chart.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") as PriceAlertDialogFragment
        val view = dialog.dialog!!.window!!.decorView
        val add = find<Button>(view).first { it.text == "Add alert" }
        val hint = chart.getString(R.string.price_alert_dialog_hint)
        // An empty amount must leave the "Add alert" button disabled.
        Finger.type(view, hint, "", 500)
        assertFalse(add.isEnabled)
        Finger.type(view, hint, "123456", 500)
        Finger.tap(view, "Add alert")
        val user = api.users.byEmail(email)!!
        // stripTrailingZeros makes the check ignore the stored scale, so 123456.00 and 123456 both
        // read "123456".
        assertEquals(listOf("123456"), api.alerts.alerts.filter { it.userId == user.id }.map { it.amount.stripTrailingZeros().toPlainString() })
        // The chart shows the amount with thousands grouping and two decimals, as "€123,456.00".
        assertTrue(chart.texts().toString(), chart.texts().contains("BTC is above €123,456.00"))
    }

    @Test
    fun chartListsTheWalletsAndAlertsOfTheAssetAndDeletesAnAlert() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        val user = api.users.byEmail(email)!!
        // Seeded before launch so the chart loads it with its first request.
        api.alerts.alerts.add(Alerts.Alert(api.wallets.id(), user.id, "1", "1", true, BigDecimal("123456"), api.now()))
        launchSignedIn()
        val chart = openChart()
        val wallets = AppLauncher.texts(chart.findViewById<RecyclerView>(R.id.wallets_list)!!)
        // verifiedWithBitcoin's default 0.01 BTC appears with eight decimal places.
        assertTrue(wallets.toString(), wallets.contains("BTC 0.01000000"))
        val alerts = chart.findViewById<RecyclerView>(R.id.price_alerts_list)!!
        assertTrue(AppLauncher.texts(alerts).toString(), AppLauncher.texts(alerts).contains("BTC is above €123,456.00"))
        // Tapping the delete label inside the first alert row must remove the alert from both the
        // api and the list.
        Finger.tap(alerts.getChildAt(0), chart.getString(R.string.delete))
        assertTrue(api.alerts.alerts.none { it.userId == user.id })
        assertEquals(0, alerts.childCount)
    }

    @Test
    fun socketPricesReachTheChartsList() {
        signIn()
        val main = launchSignedIn()
        val list = find<RecyclerView>(main.page<DashboardChartsFragment>(2).view!!).single()
        api.tick()
        AppLauncher.idle(2000)
        // Prices are cut, not rounded, to two places: a price of 12345.678 reads "€12,345.67".
        val price = "€" + String.format(Locale.US, "%,.2f", api.market.assetBySymbol("BTC")!!.priceEur.setScale(2, RoundingMode.DOWN))
        val row = AppLauncher.texts(list.getChildAt(0))
        assertTrue(row.toString(), row.containsAll(listOf("Bitcoin", price)))
    }

    @Test
    fun socketPricesChangeTheChartHeader() {
        signIn()
        launchSignedIn()
        val chart = openChart()
        // Any text that differs after the tick passes, so the header is shown to react without
        // fixing which value moved.
        val before = chart.texts()
        api.tick()
        AppLauncher.idle(2000)
        assertNotEquals(before, chart.texts())
    }

    /** Opens the chart of the first coin as the charts page does (DashboardChartsViewModel.openChart). */
    private fun openChart(): ChartActivity {
        val args = Bundle()
        // Uses the first coin of the wallet repository; the alert and wallet texts the tests above
        // expect on this chart read BTC.
        args.putParcelable("extra_cryptocoin", CallavikApp.appComponent.walletRepository.cryptocoins.first())
        args.putString("extra_cryptocoin_price_data_period", "day")
        // ChartActivity reads its arguments from the "_args" bundle in the intent.
        val chart = Robolectric.buildActivity(ChartActivity::class.java, Intent().putExtra("_args", args)).setup().get()
        AppLauncher.idle(1500)
        return chart
    }

    /** J82: a commodity tick from the socket moves the Gold row's price on the charts list. */
    @Test
    fun socketCommodityPricesReachTheChartsList() {
        signIn()
        val main = launchSignedIn()
        val list = find<RecyclerView>(main.page<DashboardChartsFragment>(2).view!!).single()
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the metals, below the coins, as a user swipes to them
        AppLauncher.idle(500)
        api.tick()
        AppLauncher.idle(2000)
        val price = "€" + String.format(Locale.US, "%,.2f", api.market.assetBySymbol("XAU")!!.priceEur.setScale(2, RoundingMode.DOWN))
        // Only laid-out rows are children, which is why the list was scrolled to the end first.
        // The row is picked by its "Gold" text rather than by its position.
        val row = (0 until list.childCount).map { AppLauncher.texts(list.getChildAt(it)) }.first { "Gold" in it }
        assertTrue(row.toString(), price in row)
    }
}
