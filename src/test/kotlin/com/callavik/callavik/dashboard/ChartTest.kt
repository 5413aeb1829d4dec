package com.callavik.callavik.dashboard

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment
import com.callavik.callavik.wallets.find
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J33, J34, J82: the asset chart, a price alert made on it, and live prices from the socket on it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChartTest : AppTest() {

    @Test
    fun priceAlertIsCreatedFromTheChart() {
        val email = signIn()
        launchSignedIn()
        val chart = openChart()
        find<Button>(chart.window.decorView).first { it.text == "Add price alert" }.performClick()
        AppLauncher.idle(500)
        val dialog = chart.supportFragmentManager.findFragmentByTag("price_dialog_fragment_tag") as PriceAlertDialogFragment
        val view = dialog.dialog!!.window!!.decorView
        find<EditText>(view).first().setText("123456")
        find<Button>(view).first { it.text == "Add alert" }.performClick()
        AppLauncher.idle(1500)
        val user = api.users.byEmail(email)!!
        assertEquals(listOf("123456"), api.alerts.alerts.filter { it.userId == user.id }.map { it.amount.stripTrailingZeros().toPlainString() })
        assertEquals(1, chart.priceAlertsAdapter.itemCount)
    }

    @Test
    fun socketPricesChangeTheChartHeader() {
        signIn()
        launchSignedIn()
        val chart = openChart()
        val before = chart.texts()
        api.tick()
        AppLauncher.idle(2000)
        assertNotEquals(before, chart.texts())
    }

    /** Opens the chart of the first coin as the charts page does (DashboardChartsViewModel.openChart). */
    private fun openChart(): ChartActivity {
        val args = Bundle()
        args.putParcelable("extra_cryptocoin", CallavikApp.appComponent.walletRepository.cryptocoins.first())
        args.putString("extra_cryptocoin_price_data_period", "day")
        val chart = Robolectric.buildActivity(ChartActivity::class.java, Intent().putExtra("_args", args)).setup().get()
        AppLauncher.idle(1500)
        return chart
    }
}
