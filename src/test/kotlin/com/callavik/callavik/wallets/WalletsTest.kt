package com.callavik.callavik.wallets

import android.content.Intent
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J35, J38: the wallets tab and a new wallet. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletsTest : AppTest() {

    @Test
    fun walletsTabShowsTheUsersWallets() {
        signIn()
        val main = launchSignedIn().openWalletsTab()
        val shown = main.texts()
        assertTrue(shown.toString(), shown.any { it.contains("Bitcoin") })
        assertTrue(shown.toString(), shown.any { it.contains("EUR") })
    }

    /** J35: a pull on the wallets tab shows a wallet that the service added after the tab opened. */
    @Test
    fun pullShowsAWalletAddedMeanwhile() {
        val email = signIn()
        val main = launchSignedIn().openWalletsTab()
        api.addBitcoinWallet(email, "Spare coins", "0")
        assertFalse(main.texts().toString(), "2 Bitcoin wallets" in main.texts())
        Finger.pull(find<RecyclerView>(main.shown!!.view!!).single())
        assertTrue(main.texts().toString(), "2 Bitcoin wallets" in main.texts())
    }

    @Test
    fun createdWalletIsStoredUnderItsName() {
        val email = signIn()
        launchSignedIn()
        val form = createForm(coinId())
        form.setName("Holiday")
        AppLauncher.idle(1500)
        assertTrue(api.wallets.wallets.any { it.name == "Holiday" && it.userId == api.users.byEmail(email)!!.id })
    }

    @Test
    fun emptyNameIsRefused() {
        signIn()
        launchSignedIn()
        val before = api.wallets.wallets.size
        createForm(coinId()).setName("")
        AppLauncher.idle(1000)
        assertFalse(api.wallets.wallets.size > before)
    }

    /**
     * The first asset that is not a metal is picked, so the form is opened for a coin.
     */
    private fun coinId() = api.market.assets.first { !it.metal }.id

    private fun createForm(assetId: String): WalletCreateActivity = Robolectric.buildActivity(WalletCreateActivity::class.java,
            Intent().putExtra(WalletCreateActivity.EXTRA_ASSET_ID, assetId)).setup().get().also { AppLauncher.idle(500) }

    /** Types the name into its field and taps Create. */
    private fun WalletCreateActivity.setName(name: String) {
        Finger.type(window.decorView, getString(R.string.wallet_name_hint), name)
        Finger.tap(window.decorView, "Create", 0)
    }
}
