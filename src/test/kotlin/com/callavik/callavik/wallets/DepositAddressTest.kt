package com.callavik.callavik.wallets

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.standin.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.util.Collections

/** J41: the deposit address of a coin wallet, reached by Deposit on the wallet's detail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DepositAddressTest : AppTest() {

    /** J41: the wallet's address shows with its QR code and the coin's minimum and fee, and copy puts it on the clipboard. */
    @Test
    fun addressIsShownWithQrCodeAndCopied() {
        val email = signIn()
        val wallet = api.wallets.wallets.first { it.userId == api.users.byEmail(email)!!.id && it.assetId == "1" }
        val address = "btc1" + "7".repeat(38)
        api.wallets.addresses.add(Wallets.Address(address, wallet.id, null, api.now()))
        val main = openDeposit()
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf(address, "The minimum deposit is BTC 0.00010000.",
                "A fee of BTC 0.00010000 is charged for deposits below BTC 0.00100000.")))
        // Below the toolbar, in layout order: the coin's logo, the QR code.
        assertNotNull(find<ImageView>(find<NestedScrollView>(main.shown!!.view!!).single())[1].drawable)
        Finger.tap(main.shown!!.view!!, main.getString(R.string.copy))
        assertEquals(address, clipboard())
    }

    /**
     * J41: with no address yet, the screen says so and that New address makes one, in the two lines above the button;
     * New address asks first and then shows the address the service made, with no tag for Bitcoin, and the two lines go.
     */
    @Test
    fun addressIsCreatedWhenThereIsNone() {
        val email = signIn()
        val main = openDeposit()
        val noAddressYet = listOf("This wallet has no address yet", "Tap New address to create one.")
        assertTrue(main.texts().toString(), Collections.indexOfSubList(main.texts(), noAddressYet + "New address") >= 0)
        main.tap("New address")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        Finger.tap(confirm.window!!.decorView, confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        val wallet = api.wallets.wallets.first { it.userId == api.users.byEmail(email)!!.id && it.assetId == "1" }
        val created = api.wallets.addresses.single { it.walletId == wallet.id }
        assertTrue(main.texts().toString(), main.texts().contains(created.address))
        assertFalse(main.texts().toString(), main.texts().contains("Destination tag"))
        assertTrue(main.texts().toString(), main.texts().none { it in noAddressYet })
    }

    /** J41: a Ripple address shows the destination tag that must go with it, and the tag's copy puts it on the clipboard. */
    @Test
    fun rippleAddressShowsItsDestinationTag() {
        val email = signIn()
        val wallet = api.wallets.wallets.first { it.userId == api.users.byEmail(email)!!.id && it.assetId == "6" }
        api.wallets.addresses.add(Wallets.Address("r" + "5".repeat(33), wallet.id, "123456789", api.now()))
        val main = openDeposit("Ripple", "XRP ")
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("r" + "5".repeat(33), "Destination tag", "123456789")))
        // The address's copy comes first, the tag's second.
        Finger.tap(find<ImageView>(main.shown!!.view!!).filter { it.contentDescription == main.getString(R.string.copy) }[1])
        assertEquals("123456789", clipboard())
    }

    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString()

    /** Taps the coin's wallet on the wallets tab, waits for its balance, then taps Deposit. */
    private fun openDeposit(coin: String = "Bitcoin", balance: String = "BTC "): MainActivity {
        val main = launchSignedIn().openWalletsTab()
        main.tapCard(coin)
        waitUntil { main.texts().any { it.startsWith(balance) } }
        main.tap("Deposit")
        waitUntil { main.texts().contains("New address") }
        return main
    }
}
