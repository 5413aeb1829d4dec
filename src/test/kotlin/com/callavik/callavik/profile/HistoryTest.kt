package com.callavik.callavik.profile

import android.Manifest
import android.content.DialogInterface
import android.os.Environment
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.R
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.profile.history.TradeHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.math.BigDecimal

/** J65 the transaction history: the trades tab and the export of the trades. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppTest() {

    @Test
    fun historyListsTheTradesAndExportsThemAsCsv() {
        val user = api.users.byEmail(signIn())!!
        val fiatWallet = api.wallets.fiatWalletOf(user.id, user.fiatId)!!
        fiatWallet.balance = BigDecimal("500")
        val asset = api.market.assets.first { !it.metal }
        val trade = api.trading.execute(user, true, api.wallets.defaultWallet(user.id, asset.id), fiatWallet,
                BigDecimal("0.5"), BigDecimal("100"), BigDecimal("200"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open(HistoryActivity::class.java)
        val trades = screen.supportFragmentManager.fragments.filterIsInstance<TradeHistoryFragment>().single()
        assertEquals(1, views<RecyclerView>(trades.view!!).single().adapter!!.itemCount)
        shadowOf(screen).clickMenuItem(R.id.menu_export)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "acmecoin_export.csv")
        assertTrue(file.readLines().drop(1).single().startsWith(trade.id + ","))
    }
}
