/*
 * Covers the portfolio page at dashboard index 0: its total at live prices, its performance chart
 * per period, the quick actions, the review card and the IEO banner. Holdings are seeded at the
 * api before launch. The review card tests go through launchWithReviewCard, which writes a stored
 * setting first, and answerCard, which taps an answer and then confirms the dialog it raises.
 * Results are checked by what the page shows or by the activity a tap starts.
 */
package com.callavik.callavik.dashboard

import android.app.AlertDialog
import android.content.DialogInterface
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.dashboard.PortfolioFragment
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import com.callavik.callavik.wallets.find
import com.callavik.callavik.wallets.launchSignedIn
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** J27, J28: the portfolio page and the review card on it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PortfolioTest : AppTest() {

    @Test
    fun portfolioShowsTotalAtLivePricesChartPerPeriodAndQuickActions() {
        val email = signIn()
        // Four extra deposits of 1000 EUR leave funds for both buys. verifiedWithBitcoin then adds
        // another 1000 and buys 0.042 BTC.
        repeat(4) { api.fund(email, "EUR", BigDecimal("1000")) }
        api.verifiedWithBitcoin(email, "0.042")
        // Buys 1.3 of asset "5", which total() counts as ETH.
        api.bought(email, "5", "1.3")
        val main = launchSignedIn()
        val page = main.page<PortfolioFragment>(0)
        // The app cuts amounts to the fiat's two places.
        fun total() = "€" + String.format(Locale.US, "%,.2f", listOf("BTC" to "0.042", "ETH" to "1.3").sumOf { (symbol, n) ->
            api.market.assetBySymbol(symbol)!!.priceEur.setScale(4, RoundingMode.HALF_UP) * BigDecimal(n) }.setScale(2, RoundingMode.DOWN))
        // total() reads the api's prices on each call. With BTC at 30000.12345 and ETH at
        // 2000.00005, the terms are 30000.1235 × 0.042 = 1260.005187 and 2000.0001 × 1.3 =
        // 2600.00013. They sum to 3860.005317, which is cut to "€3,860.00".
        var shown = AppLauncher.texts(page.view!!)
        assertTrue("${total()} in $shown", shown.contains(total()))
        api.tick()
        // The tick changes prices. After the scheduler runs, the page must show the total
        // recomputed at the new prices.
        AppLauncher.idle(1500)
        shown = AppLauncher.texts(page.view!!)
        assertTrue("${total()} in $shown", shown.contains(total()))
        // The holding shows with eight decimal places.
        assertTrue(shown.toString(), shown.contains("Bitcoin") && shown.contains("BTC 0.04200000"))

        // The performance route gives every third point: 9 for the day's 24 hours, 10 for the week's 28 quarters.
        val chart = find<LineChart>(page.view!!).first()
        assertEquals(9, chart.data.dataSets[0].entryCount)
        // Switching to "Week" reloads the chart with the week's points.
        Finger.tap(page.view!!, "Week")
        assertEquals(10, chart.data.dataSets[0].entryCount)

        // The Buy quick action must start BuyWizardActivity.
        Finger.tap(page.view!!, "Buy", 500)
        assertEquals(BuyWizardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun reviewCardYesOpensTheStore() {
        val main = launchWithReviewCard()
        answerCard(main, "Yes")
        // The store intent must point at the app's own package.
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun reviewCardNoOpensTheFeedbackForm() {
        val main = launchWithReviewCard()
        answerCard(main, "No")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, started.component!!.className)
        // "No" opens the feedback form inside WebviewActivity instead of the store.
        assertEquals("https://support.exchange.example/hc/requests/new", started.getStringExtra(WebviewActivity.getExtraUrl()))
    }

    /** The card asks a user who has traded twice. */
    private fun launchWithReviewCard(): MainActivity {
        signIn()
        // Written before launch, so the portfolio page already has it when it builds its views.
        CallavikApp.appComponent.settingsStore.loginAttempts = 2
        return launchSignedIn()
    }

    /** Taps [answer] on the card, then the dialog's positive button. */
    private fun answerCard(main: MainActivity, answer: String) {
        val page = main.page<PortfolioFragment>(0)
        Finger.tap(page.view!!, answer, 500)
        // The answer raises an AlertDialog. Its positive button is found by its own text, so the
        // tap goes through the dialog's window as a user's would.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        Finger.tap(dialog.window!!.decorView, dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString(), 500)
    }

    /** J28: the card's dismiss icon hides the card, and the card asks no more. */
    @Test
    fun reviewCardIsDismissed() {
        val main = launchWithReviewCard()
        val page = main.page<PortfolioFragment>(0)
        val question = main.getString(R.string.app_review_card_text)
        assertTrue(AppLauncher.texts(page.view!!).contains(question))
        Finger.tap(page.view!!, "Dismiss", 500)
        assertFalse(AppLauncher.texts(page.view!!).contains(question))
        // getLatestDialog may return null here; either way, no AlertDialog may have opened.
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    /** J27, J61, J62: the IEO banner's actions open the invest wizard for the coin on sale and the IEO's details. */
    @Test
    fun ieoBannerOpensTheInvestWizardAndTheDetails() {
        val email = signIn()
        // Set before launch, so the page is built for a user in the "documented" state.
        api.users.byEmail(email)!!.verified = "documented"
        val main = launchSignedIn()
        val page = main.page<PortfolioFragment>(0)
        Finger.tap(page.view!!, main.getString(R.string.invest_summary_button_title), 500)
        val invest = shadowOf(main).nextStartedActivity
        assertEquals(InvestWizardActivity::class.java.name, invest.component!!.className)
        // The wizard receives the coin on sale as the "extra_assetwallet" parcelable, with
        // cryptocoinId "33".
        assertEquals("33", invest.getParcelableExtra<BaseWallet>("extra_assetwallet")!!.cryptocoinId)
        Finger.tap(page.view!!, main.getString(R.string.ieo_details_read_more_button_text), 500)
        assertEquals(IeoDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
