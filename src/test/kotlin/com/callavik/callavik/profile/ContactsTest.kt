package com.callavik.callavik.profile

import android.content.DialogInterface
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.View
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.data.remote.json.requests.ContactEditRequest
import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.ui.contacts.ContactDetailFragment
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import com.callavik.callavik.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J75 the contacts tab (list, search, add) and J76 a contact in detail (deleted from there). */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : AppTest() {

    private val service get() = CallavikApp.appComponent.apiService

    private fun contact(name: String, email: String) =
            service.createContact(ContactEditRequest(name, listOf(ContactFieldRequest(email, "email")))).blockingGet()

    /** Signs in with two contacts and opens the contacts tab of the main screen. */
    private fun contactsTab(): MainActivity {
        signIn()
        contact("Anna Alt", "anna@example.com")
        contact("Bert Bo", "bert@example.com")
        val main = launchWithPin()
        views<BottomNavigationView>(main.window.decorView).single().selectedItemId = R.id.action_contacts
        AppLauncher.idle(1500)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) {}
        return main
    }

    private fun list(main: MainActivity) = texts(main.findViewById<RecyclerView>(R.id.contacts_list)!!)

    @Test
    fun contactsTabListsSearchesAndAdds() {
        val main = contactsTab()
        assertTrue(list(main).containsAll(listOf("Anna Alt", "Bert Bo")))
        val menu = main.findViewById<Toolbar>(R.id.toolbar)!!.menu
        (menu.findItem(R.id.menu_search).actionView as SearchView).setQuery("bert", false)
        AppLauncher.idle(500)
        assertTrue("Bert Bo" in list(main))
        assertFalse("Anna Alt" in list(main))
        menu.performIdentifierAction(R.id.menu_new_contact, 0)
        assertEquals(ContactEditActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun contactDetailDeletesTheContact() {
        val main = contactsTab()
        var row: View = find(main.findViewById<RecyclerView>(R.id.contacts_list)!!, "Anna Alt")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        AppLauncher.idle(1500)
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ContactDetailFragment>().single()
        assertTrue("Anna Alt" in texts(detail.view!!))
        detail.showDeleteContactDialog()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        assertEquals(listOf("Bert Bo"), service.getContacts().blockingGet().map { it.name })
        assertFalse(main.supportFragmentManager.fragments.any { it is ContactDetailFragment && it.isResumed })
    }
}
