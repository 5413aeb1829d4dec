package com.callavik.callavik.wallets

import android.content.Intent
import android.os.Parcelable
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.wallets.create.WalletEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J39: a wallet is renamed, as its detail's menu opens the edit screen with it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletEditTest : AppTest() {

    @Test
    fun walletIsRenamed() {
        signIn()
        launchSignedIn()
        val wallet = CallavikApp.appComponent.walletRepository.allWallets.first { it.isCryptocoinWallet }
        // The wallet from the app's repository goes in as a Parcelable under the "_args" extra.
        val edit = Robolectric.buildActivity(WalletEditActivity::class.java,
                Intent().putExtra("_args", wallet as Parcelable)).setup().get()
        Finger.type(edit.window.decorView, edit.getString(R.string.wallet_name_hint), "Travel money")
        Finger.tap(edit.window.decorView, "Save")
        assertEquals("Travel money", api.wallets.wallets.first { it.id == wallet.id }.name)
    }
}
