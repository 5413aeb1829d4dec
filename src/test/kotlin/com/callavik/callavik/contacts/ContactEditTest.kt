package com.callavik.callavik.contacts

import android.content.Intent
import android.support.design.widget.TextInputLayout
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.profile.edits
import com.callavik.callavik.profile.find
import com.callavik.callavik.profile.views
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J77 a contact with a name, an e-mail and a coin address, created and edited; invalid fields refused. */
@RunWith(RobolectricTestRunner::class)
class ContactEditTest : AppTest() {

    private val address = "AddrOfCarl0123456789abcdefghijk"

    private fun form(intent: Intent = Intent()) =
            Robolectric.buildActivity(ContactEditActivity::class.java, intent).setup().get().also { AppLauncher.idle(1000) }

    /** Types the name and e-mail, adds an address of the first coin when [address] is given, and saves. */
    private fun ContactEditActivity.save(name: String, email: String, address: String? = null) {
        val root = window.decorView
        if (address != null) {
            find(root, "Add address")!!.performClick()
            AppLauncher.idle(500)
            edits(root)[2].setText(address)
        }
        edits(root)[0].setText(name)
        edits(root)[1].setText(email)
        find(root, "Save")!!.performClick()
        AppLauncher.idle(1500)
    }

    @Test
    fun contactIsCreatedWithNameEmailAndAddressAndThenRenamed() {
        val user = api.users.byEmail(signIn())!!
        val screen = form()
        screen.save("Carl Cee", "carl@example.com", address)
        val stored = api.contacts.contacts.single { it.userId == user.id }
        assertEquals("Carl Cee", stored.name)
        assertEquals(setOf("carl@example.com", address), stored.fields.map { it.value }.toSet())
        assertTrue(stored.fields.any { it.type.endsWith("_address") && it.value == address })
        assertTrue(screen.isFinishing)

        val contact = CallavikApp.appComponent.apiService.getContacts().blockingGet().single()
        val edit = form(Intent().putExtra("_args", contact))
        assertEquals(address, edits(edit.window.decorView)[2].text.toString())
        edits(edit.window.decorView)[0].setText("Carl Neu")
        find(edit.window.decorView, "Save")!!.performClick()
        AppLauncher.idle(1500)
        assertEquals("Carl Neu", stored.name)
        assertEquals(2, stored.fields.size)
    }

    @Test
    fun blankNameIsRefusedBeforeAnythingIsSent() = assertRefused(0, "Please enter a name", " ", "fay@example.com")

    @Test
    fun invalidEmailIsRefusedAndShownAtItsField() =
            assertRefused(1, "Please enter a valid e-mail address.", "Dora Dee", "not-an-email")

    @Test
    fun invalidAddressIsRefusedAndShownAtItsRow() =
            assertRefused(2, "This is not a valid address.", "Emil Eff", "emil@example.com", "short")

    /** Saves a new contact as [save] does: the form stays open, nothing is stored, and its field [at] shows [error]. */
    private fun assertRefused(at: Int, error: String, name: String, email: String, address: String? = null) {
        val user = api.users.byEmail(signIn())!!
        val screen = form()
        screen.save(name, email, address)
        assertFalse(screen.isFinishing)
        assertFalse(api.contacts.contacts.any { it.userId == user.id })
        assertEquals(error, views<TextInputLayout>(screen.window.decorView)[at].error)
    }
}
