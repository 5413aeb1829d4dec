/*
 * Exercises the history screen: its four tabs, the detail screen that a row opens, and the export
 * of the trades to CSV or PDF in the Downloads folder. Each test seeds data with `buy`, which
 * records one trade on an asset's default wallet against the fiat wallet. `user()` first sets that
 * fiat wallet's balance to 1000. `tab` pages by tapping a title and finds the list by fragment
 * class, `details` opens the first row of a tab and launches the started intent by hand, and
 * `export` walks the export dialog.
 */
package com.callavik.callavik.profile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment
import com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment
import com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.profile.history.TradeHistoryFragment
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.texts
import com.callavik.standin.Users
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal

/** J65 the history tabs and the export of the trades, J66 a trade or a finished transaction in detail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HistoryTest : AppTest() {

    /**
     * The id of the first asset that is not a metal; it serves as the crypto side of the trades.
     */
    private val coin get() = api.market.assets.first { !it.metal }.id

    /**
     * Signs in and sets the fiat balance to 1000, so every test starts with the same funds.
     */
    private fun user(): Users.User = api.users.byEmail(signIn())!!.also {
        api.wallets.fiatWalletOf(it.id, it.fiatId)!!.balance = BigDecimal("1000")
    }

    /**
     * Amounts are fixed, so each call records one identical trade of 0.01 on the given asset.
     */
    private fun buy(user: Users.User, assetId: String) = api.trading.execute(user, true, api.wallets.defaultWallet(user.id, assetId),
            api.wallets.fiatWalletOf(user.id, user.fiatId)!!, BigDecimal("0.01"), BigDecimal("10"), BigDecimal("1000"))

    /**
     * The fragment class for each tab position, in the same order as the titles tapped in `tab`;
     * the two lists must stay aligned.
     */
    private val tabs = listOf(TradeHistoryFragment::class.java, FiatTransactionHistoryFragment::class.java,
            CryptoTransactionsFragment::class.java, CryptoTransactionHistoryFragment::class.java)

    /** The list of the history tab at [position], once a tap on its title has paged to it. */
    private fun HistoryActivity.tab(position: Int): RecyclerView {
        Finger.tap(window.decorView, listOf("Trades", "Fiat", "Crypto", "Metals")[position])
        // single() fails unless exactly one fragment of that class is attached and its view holds
        // exactly one RecyclerView.
        return views<RecyclerView>(supportFragmentManager.fragments.single { tabs[position].isInstance(it) }.view!!).single()
    }

    @Test
    fun theFourTabsPageThroughTradesAndFiatCryptoAndMetalTransactions() {
        val user = user()
        // 21 coin buys and one metal buy. Each trade shows once in Trades and once in Fiat, and
        // once in Crypto or Metals, which gives 22, 22, 21 and 1.
        repeat(21) { buy(user, coin) }
        buy(user, api.market.assets.first { it.metal }.id)
        val screen = open(HistoryActivity::class.java)
        val counts = (0..3).map { screen.tab(it).adapter!!.itemCount }
        assertEquals(listOf(22, 22, 21, 1), counts)
    }

    /** Taps the first row of the tab at [position] and opens the details screen it starts. */
    private fun HistoryActivity.details(position: Int): TransactionDetailsActivity {
        // Taps the first visible, non-blank text of row 0; the view holder is null when that row
        // is not laid out, and the !! then fails.
        Finger.tap(views<TextView>(tab(position).findViewHolderForAdapterPosition(0)!!.itemView).first { it.isShown && it.text.isNotBlank() })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TransactionDetailsActivity::class.java.name, next.component!!.className)
        // Robolectric only records started intents, so the details screen is built from the intent
        // here; the idle lets it load its data.
        return Robolectric.buildActivity(TransactionDetailsActivity::class.java, next).setup().get().also { AppLauncher.idle(1000) }
    }

    @Test
    fun tappedTradeAndTransactionOpenTheirDetails() {
        val trade = buy(user(), coin)
        // The non-fiat transaction the trade produced; its detail shows its id with a "C" prefix.
        val transaction = api.wallets.txs.single { it.tradeId == trade.id && !it.fiat }
        launchSignedIn()
        val screen = open(HistoryActivity::class.java)
        val tradeDetails = screen.details(0)
        assertTrue(tradeDetails.texts().toString(), tradeDetails.texts().any { trade.id in it })
        val shown = screen.details(2).texts()
        assertTrue(shown.toString(), "ID: C${transaction.id}" in shown && shown.any { it.contains("0.01") })
        // A finished transaction must not show the prompts about e-mail confirmation.
        assertFalse(shown.toString(), "Resend email" in shown || "Waiting for email confirmation" in shown)
    }

    /** Taps the export action, picks [format] in its dialog and taps "Download now". */
    private fun export(screen: HistoryActivity, format: String) {
        Finger.tap(screen.window.decorView, "Export")
        val dialog = ShadowAlertDialog.getLatestAlertDialog().window!!.decorView
        Finger.tap(dialog, format)
        Finger.tap(dialog, "Download now")
    }

    @Test
    fun exportWritesTheTradesAsCsvOrPdf() {
        val user = user()
        val trade = buy(user, coin)
        // Storage is granted before the screen opens, so the export writes without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // mkdirs makes sure the Downloads folder exists; the export file names are the same in
        // every test.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val screen = open(HistoryActivity::class.java)
        for (format in listOf("CSV", "PDF")) {
            export(screen, format)
        }
        // drop(1) skips the header line; the single remaining row must start with the trade id and
        // a comma.
        assertTrue(File(downloads, "acmecoin_export.csv").readLines().drop(1).single().startsWith(trade.id + ","))
        // A PDF starts with the "%PDF" marker; ISO-8859-1 maps each byte to one character, so
        // binary content cannot break the decoding.
        assertTrue(File(downloads, "acmecoin_export.pdf").readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun exportIsDroppedWhenStorageIsRefused() {
        buy(user(), coin)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Removes any file left by another test, so the final existence check shows that this run
        // wrote nothing.
        File(downloads, "acmecoin_export.csv").delete()
        val screen = open(HistoryActivity::class.java)
        export(screen, "CSV")
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Simulates the user refusing by passing a denial result back to the activity for the
        // request it made.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppLauncher.idle(500)
        assertFalse(File(downloads, "acmecoin_export.csv").exists())
        assertEquals("Storage permission is needed to save the export.", ShadowToast.getTextOfLatestToast())
    }

    /** J65, J66: a send of 0.03 ETH with its fee of 0.005 reads as their sum in the history and in its detail. */
    @Test
    fun sendReadsAsItsAmountAndFee() {
        val eth = api.wallets.defaultWallet(user().id, "5")
        // A finished outgoing withdrawal of 0.03 with a fee of 0.005: 0.03 + 0.005 = 0.035, shown
        // with eight decimals as "-ETH 0.03500000".
        api.wallets.assetTx(eth, "withdrawal", "outgoing", "finished", BigDecimal("0.03"), BigDecimal("0.005"))
        launchSignedIn()
        val screen = open(HistoryActivity::class.java)
        // The texts of the crypto tab's list, after tapping its title.
        val row = AppLauncher.texts(screen.tab(2))
        assertTrue(row.toString(), "-ETH 0.03500000" in row)
        val shown = screen.details(2).texts()
        assertTrue(shown.toString(), "-ETH 0.03500000" in shown)
    }
}
