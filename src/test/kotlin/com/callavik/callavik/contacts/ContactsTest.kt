/*
 * Drives the contacts tab and a contact's detail screen against the test's api, whose contact,
 * wallet and transaction lists are seeded before the screens load and read back after taps. Each
 * test seeds through contact and contactsTab. contactsTab signs in, opens the tab and empties the
 * queue of started activities, so each later nextStartedActivity check sees only the start its own
 * tap caused. Send and edit are checked by the intents they start. Deletion is checked by the flag
 * on the contact object and by the names left in the list.
 */
package com.callavik.callavik.contacts

import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.contacts.ContactDetailFragment
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.tapCard
import com.callavik.callavik.wallets.tapTab
import com.callavik.callavik.profile.views
import com.callavik.standin.Contacts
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
import java.math.BigDecimal

/** J75 the contacts tab (list, search by name or field value, add) and J76 a contact in detail (its transactions, send, edit, delete). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContactsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every contact carries one "email" field. The new contact is appended to the api's list and
     * returned, so a test can seed extra contacts before contactsTab adds Anna and Bert.
     */
    private fun contact(user: Users.User, name: String, email: String) = Contacts.Contact(api.wallets.id(), user.id, name,
            listOf(Contacts.Field(api.wallets.id(), "email", email, null, null))).also { api.contacts.contacts.add(it) }

    /** Signs in with two contacts and opens the contacts tab of the main screen. */
    private fun contactsTab(user: Users.User): MainActivity {
        contact(user, "Anna Alt", "anna@example.com")
        contact(user, "Bert Bo", "bert@example.com")
        val main = launchSignedIn()
        main.tapTab(R.id.action_contacts)
        // nextStartedActivity removes one entry per call, so the loop empties the queue of starts
        // left by sign-in and the tab launch.
        while (shadowOf(app).nextStartedActivity != null) {}
        return main
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.contacts_list)!!

    @Test
    fun contactsTabListsSearchesAndAdds() {
        val main = contactsTab(api.users.byEmail(signIn())!!)
        // The message argument prints the whole list when a name is missing.
        assertTrue(texts(main.list()).toString(), texts(main.list()).containsAll(listOf("Anna Alt", "Bert Bo")))
        val root = main.window.decorView
        Finger.tap(root, "New contact")
        // Passes only because contactsTab emptied the queue, which leaves this tap's start as the
        // next one.
        assertEquals(ContactEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Finger.tap(root, "Search", 500)
        // The search field shows its icon (an image on three spaces) before its hint.
        val search = "   Search"
        // "bert" matches only the name Bert Bo, so Anna Alt drops out.
        Finger.type(root, search, "bert", 500)
        assertTrue("Bert Bo" in texts(main.list()))
        assertFalse("Anna Alt" in texts(main.list()))
        // "anna@" appears in no name, only in Anna's email field value, so this checks that search
        // also reads field values.
        Finger.type(root, search, "anna@", 500)
        assertTrue(texts(main.list()).toString(), "Anna Alt" in texts(main.list()) && "Bert Bo" !in texts(main.list()))
    }

    /** J75: a name typed with a space before it still shows its initials. */
    @Test
    fun nameWithLeadingSpaceShowsItsInitials() {
        val user = api.users.byEmail(signIn())!!
        // Seeded before contactsTab, so the list shows three contacts. The leading space must not
        // take the place of the first initial, so " Cleo Cole" has to render as "CC".
        contact(user, " Cleo Cole", "cleo@example.com")
        val main = contactsTab(user)
        assertTrue(texts(main.list()).toString(), "CC" in texts(main.list()))
    }

    @Test
    fun contactDetailShowsItsTransactionsSendsEditsAndDeletes() {
        val user = api.users.byEmail(signIn())!!
        val main = contactsTab(user)
        val anna = api.contacts.contacts.first { it.name == "Anna Alt" }
        val wallet = api.wallets.defaultWallet(user.id, api.market.assets.first { !it.metal }.id)
        // Setting contactId ties the 0.1 transfer to Anna, which lets her detail list it. It shows
        // with eight decimal places, as " 0.10000000" below.
        api.wallets.assetTx(wallet, "transfer", "outgoing", "finished", BigDecimal("0.1")).also { it.contactId = anna.id; it.recipient = "anna@example.com" }
        main.tapCard("Anna Alt")
        // single() also fails the test if tapping the card left no detail fragment, or more than
        // one.
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ContactDetailFragment>().single()
        val view = detail.view!!
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Anna Alt", "anna@example.com")))
        // Index 1 takes the second RecyclerView under the detail view, the one whose rows are
        // checked for the transaction.
        val transactions = views<RecyclerView>(view)[1]
        assertTrue(texts(transactions).toString(), texts(transactions).any { it.endsWith(" 0.10000000") })

        Finger.tap(view, "Send")
        val send = shadowOf(app).nextStartedActivity
        assertEquals(SendWizardActivity::class.java.name, send.component!!.className)
        // The started intent is built into a live wizard so its view model can be read. It must
        // carry Anna's email as the chosen contact field.
        val wizard = Robolectric.buildActivity(SendWizardActivity::class.java, send).setup().get()
        assertEquals("anna@example.com", wizard.viewModel.tradeData.contactField!!.value)

        Finger.tap(main.window.decorView, "Edit contact")
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(ContactEditActivity::class.java.name, edit.component!!.className)
        // The edit screen gets its contact through the "_args" extra.
        assertTrue(edit.hasExtra("_args"))

        // Delete sits in the overflow menu's popup window, and a confirmation dialog then asks
        // again, so three taps are needed.
        Finger.tap(main.window.decorView, "More options", 500)
        Finger.tap(Finger.topWindow(), "Delete", 500)
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "Delete")
        // The flag is read from the same object seeded in the api's list, so the app's delete call
        // marks it directly.
        assertTrue(anna.deleted)
        assertFalse(main.supportFragmentManager.fragments.any { it is ContactDetailFragment && it.isResumed })
        assertTrue("Bert Bo" in texts(main.list()))
        assertFalse("Anna Alt" in texts(main.list()))
    }
}
