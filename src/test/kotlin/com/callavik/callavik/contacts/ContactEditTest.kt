/*
 * Drives ContactEditActivity on the API that AppTest starts and checks what the server stores.
 * Each test signs in a new user and builds the form with Robolectric. The save extension then
 * types into fields found by their hints and taps buttons found by their words. Stored contacts
 * are filtered by the user's id, so contacts left by other tests in the same server do not
 * interfere. assertRefused carries the three validation tests: the form must stay open, nothing
 * must be stored, and the error must be shown at the field.
 */
package com.callavik.callavik.contacts

import android.app.Activity
import android.content.Intent
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J77 a contact with a name, an e-mail and a coin address, created and edited (renamed, its address removed); invalid fields refused. */
@RunWith(RobolectricTestRunner::class)
class ContactEditTest : AppTest() {

    /**
     * Used as both the Bitcoin and the Ripple address and inside the scanned QR text; the refusal
     * test passes "short" instead.
     */
    private val address = "AddrOfCarl0123456789abcdefghijk"

    /**
     * An empty Intent opens the form for a new contact. The looper then runs for one second so the
     * screen's start-up work ends before any tap.
     */
    private fun form(intent: Intent = Intent()) =
            Robolectric.buildActivity(ContactEditActivity::class.java, intent).setup().get().also { AppLauncher.idle(1000) }

    /** Types the name and e-mail, adds an address of the first coin (Bitcoin) when [address] is given, and saves. */
    private fun ContactEditActivity.save(name: String, email: String, address: String? = null) {
        val root = window.decorView
        // The address row comes first: "Add address" adds a row for the first coin, so its field
        // is hinted "Bitcoin address".
        if (address != null) {
            Finger.tap(root, "Add address", 500)
            Finger.type(root, "Bitcoin address", address)
        }
        Finger.type(root, "Name", name)
        Finger.type(root, "Email", email)
        Finger.tap(root, "Save")
    }

    @Test
    fun contactIsCreatedWithNameEmailAndAddressThenRenamedAndItsAddressRemoved() {
        val user = api.users.byEmail(signIn())!!
        val screen = form()
        screen.save("Carl Cee", "carl@example.com", address)
        // single fails if this user has no stored contact or more than one.
        val stored = api.contacts.contacts.single { it.userId == user.id }
        assertEquals("Carl Cee", stored.name)
        assertEquals(setOf("carl@example.com", address), stored.fields.map { it.value }.toSet())
        // The type suffix tells the address field apart from the e-mail field.
        assertTrue(stored.fields.any { it.type.endsWith("_address") && it.value == address })
        // A finishing activity shows that the form closed after a successful save.
        assertTrue(screen.isFinishing)

        // Read through the app's own ApiService, so the extra "_args" carries the app's model of
        // the contact, as when editing an existing one.
        val contact = CallavikApp.appComponent.apiService.getContacts().blockingGet().single()
        val root = form(Intent().putExtra("_args", contact)).window.decorView
        assertEquals(address, field(root, "Bitcoin address")!!.text.toString())
        Finger.type(root, "Name", "Carl Neu")
        // Removes the address row, which leaves only the e-mail field, as checked below.
        Finger.tap(root, "Delete", 500)
        Finger.tap(root, "Save")
        assertEquals("Carl Neu", stored.name)
        assertEquals(listOf("carl@example.com"), stored.fields.map { it.value })
    }

    @Test
    fun destinationTagIsAskedOnlyForCoinsThatTakeOne() {
        val user = api.users.byEmail(signIn())!!
        val root = form().window.decorView
        Finger.tap(root, "Add address", 500)
        assertNull("a Bitcoin row asks for no tag", field(root, "Destination tag"))
        // Tapping the coin name opens its picker in a new window, so Ripple is tapped in
        // topWindow. The row then asks for a Ripple address and a destination tag.
        Finger.tap(root, "Bitcoin", 500)
        Finger.tap(Finger.topWindow(), "Ripple", 500)
        Finger.type(root, "Ripple address", address)
        Finger.type(root, "Destination tag", "777")
        Finger.type(root, "Name", "Gina Gee")
        Finger.tap(root, "Save")
        // No e-mail was typed, so the address is the only stored field.
        assertEquals("777", api.contacts.contacts.single { it.userId == user.id }.fields.single().destinationTag)
    }

    @Test
    fun addressIsTakenFromAScannedQrCode() {
        signIn()
        val screen = form()
        val root = screen.window.decorView
        Finger.tap(root, "Add address", 500)
        Finger.tap(root, "Scan QR code", 500)
        // The scanner is not run. Its result is fed back as a "ripple:" QR text, and the form must
        // pick the Ripple coin and fill in the address.
        val scan = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "ripple:$address"))
        AppLauncher.idle(500)
        assertEquals(address, field(root, "Ripple address")!!.text.toString())
    }

    @Test
    fun blankNameIsRefusedBeforeAnythingIsSent() = assertRefused("Name", "Please enter a name", " ", "fay@example.com")

    @Test
    fun invalidEmailIsRefusedAndShownAtItsField() =
            assertRefused("Email", "Please enter a valid e-mail address.", "Dora Dee", "not-an-email")

    @Test
    fun invalidAddressIsRefusedAndShownAtItsRow() =
            assertRefused("Bitcoin address", "This is not a valid address.", "Emil Eff", "emil@example.com", "short")

    /** Saves a new contact as [save] does: the form stays open, nothing is stored, and the field with [hint] shows [error]. */
    private fun assertRefused(hint: String, error: String, name: String, email: String, address: String? = null) {
        val user = api.users.byEmail(signIn())!!
        val screen = form()
        screen.save(name, email, address)
        assertFalse(screen.isFinishing)
        assertFalse(api.contacts.contacts.any { it.userId == user.id })
        assertEquals(error, layoutOf(field(screen.window.decorView, hint)!!)!!.error)
        // The shown texts serve as the failure message, so a miss lists what the screen did show.
        assertTrue(Finger.shown(screen.window.decorView).toString(), error in Finger.shown(screen.window.decorView))
    }
}
