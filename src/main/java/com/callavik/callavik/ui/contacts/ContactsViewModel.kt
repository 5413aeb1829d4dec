/*
 * Drives the contacts list. On creation it subscribes to the repository's contact stream, drops
 * deleted contacts, sorts the rest by name ignoring case, and stores the result on the main
 * thread. With no search query, each update is shown at once. While a query is set, updates are
 * stored but the adapter keeps the filtered rows until clearQuery. Adapter clicks become contact
 * events, and the subscription lasts until onCleared.
 */
package com.callavik.callavik.ui.contacts

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import io.reactivex.functions.Function
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter
import com.callavik.callavik.ui.contacts.adapter.ContactItem
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import com.callavik.callavik.ui.events.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Comparator
import javax.inject.Inject
import timber.log.Timber

class ContactsViewModel @Inject constructor(
    val adapter: ContactAdapter,
    private val navigator: Navigator,
    private val dataRepo: DataRepository
) : ViewModel(), ContactAdapter.Listener {

    /**
     * True when the rows last given to the adapter are empty, both for the full list and for
     * filter results.
     */
    val emptyState = ObservableBoolean()
    val contactEvents = SingleLiveEvent<Contact>()
    /**
     * Both stream outcomes post false and nothing here posts true; refreshContacts starts a load
     * without touching it.
     */
    val loadingState = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    private var contacts: List<Contact> = emptyList()
    /**
     * Non-null means filter mode; only filter sets it and only clearQuery resets it.
     */
    var query: String? = null
        private set

    /**
     * The listener is set before subscribing so clicks reach this model. The subscription starts
     * at construction, so data can arrive before any view observes.
     */
    init {
        adapter.listener = this
        val subscription = dataRepo
            .observeContacts()
            .map(FilterDeletedFunction)
            .map(SortByNameFunction)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // postValue queues the value for the main thread, so observers see it on a
                    // later loop pass even though this handler already runs there.
                    loadingState.postValue(false)
                    Timber.d("got %d contacts", it.size)
                    contacts = it
                    //inform the view that changes have happend
                    if (query == null) {
                        //if query parameter is provided we enter the filter mode and therefore ignore update events
                        showContacts()
                    }
                },
                {
                    loadingState.postValue(false)
                    Timber.e(it, "error in contacts subscription")
                }
            )
        subscription.addTo(disposables)
    }

    /**
     * Returns a new list without deleted contacts; for example, [Ann, Bob(deleted)] becomes [Ann].
     */
    private object FilterDeletedFunction : Function<ArrayList<Contact>, List<Contact>> {

        override fun apply(it: ArrayList<Contact>): List<Contact> {
            return it.filter { !it.deleted }
        }
    }

    private class NameComparator(private val comparator: Comparator<String>) :
        Comparator<Contact> {

        override fun compare(o1: Contact, o2: Contact): Int {
            return comparator.compare(o1.name, o2.name)
        }
    }

    private object SortByNameFunction : Function<List<Contact>, List<Contact>> {

        override fun apply(it: List<Contact>): List<Contact> {
            // sortedWith is stable, so names that differ only by case, such as "anna" and "Anna",
            // keep their incoming order.
            return it.sortedWith(NameComparator(String.CASE_INSENSITIVE_ORDER))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops stream updates once this model is cleared.
        disposables.clear()
    }

    fun filter(query: String) {
        //not neccesarry if we call filter, contacts will be shown after the filter has finished
        emptyState.set(false)
        // Storing the query puts the stream handler into filter mode, so later updates do not
        // replace these results.
        this.query = query
        val items = mutableListOf<ContactItem>()
        // Searches the last stored list; contacts that change meanwhile show up only on the next
        // filter or clearQuery call.
        for (contact in contacts) {
            // search contact name
            if (contact.name.contains(query, true)) {
                items.add(ContactItem(contact, null))
            } else {
                // search contact fields
                for (contactField in contact.fields) {
                    // search values
                    if (contactField.value.contains(query, true)) {
                        items.add(ContactItem(contact, contactField.value))
                        // Stopping at the first matching field keeps a contact from being added
                        // twice.
                        break
                    } else if (contactField.name.contains(query, true)) {
                        // search keys
                        items.add(ContactItem(contact, contactField.name))
                        break
                    }
                }
            }
        }

        // An empty query matches every name, so filter("") lists all contacts with null hints and
        // emptyState is false unless the list is empty.
        emptyState.set(items.isNullOrEmpty())
        adapter.highlightQuery = query
        adapter.items = items
        // A full refresh also redraws the highlighting on rows whose items did not change.
        adapter.notifyDataSetChanged()
    }

    fun clearQuery() {
        // Resetting the query first lets later stream updates show directly again; showContacts
        // then restores the latest stored list.
        query = null
        adapter.highlightQuery = null
        showContacts()
    }

    private fun showContacts() {
        // Rebuilds rows from the stored list, which is already without deleted contacts and
        // already sorted.
        adapter.items = contacts.map { ContactItem(it) }
        adapter.notifyDataSetChanged()
        emptyState.set(contacts.isNullOrEmpty())
    }

    fun refreshContacts() {
        // Only asks the repository to load; the resulting contacts arrive through the subscription
        // made in init.
        dataRepo.loadContacts()
    }

    override fun onContactClicked(contact: Contact) {
        contactEvents.postValue(contact)
    }

    override fun onFieldClicked(contactField: ContactField) {
        // Finds the owning contact by field equality in the current list. A field that is not
        // found there, for example after an update removed its contact, is ignored.
        val contact = contacts.firstOrNull { it.fields.contains(contactField) }
        if (contact != null) {
            onContactClicked(contact)
        }
    }

    fun openEditor() {
        navigator.openActivity(ContactEditActivity::class.java)
    }
}
