/*
 * Drives the contact detail screen: it shows a contact's non-deleted, non-email fields in
 * contactsAdapter and pages the contact's transactions into transactionsAdapter. attach subscribes
 * to repository contact updates and to the event bus, and each fresh copy of the contact goes
 * through setContact, which rebuilds the field list and restarts transaction loading from page 1.
 * Pages are fetched by loadTransactions, which zips the fiat and crypto wallet streams with one
 * API page through WalletLinker, guarded by the loading flag and nextPage. All subscriptions share
 * one CompositeDisposable that detach clears after resetting the loading state.
 */
package com.callavik.callavik.ui.contacts

import android.databinding.ObservableBoolean
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.transaction.CryptoTransactionHolder
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter
import com.callavik.callavik.ui.contacts.adapter.ContactFieldItem
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Presenter for the contact detail screen
 */
class ContactDetailPresenter @Inject constructor(
        private val rxBus: EventBus,

        val navigator: Navigator,
        private val dataRepo: DataRepository,
        private val api: ApiService,
        private val toaster: Toaster,
        private val alerter: MessageDisplay,
        val contactsAdapter: ContactAdapter,
        val transactionsAdapter: TransactionAdapter,
        private val tradeHelper: TradeEligibility,
        resourceProvider: ResourceProvider
    ) : ContactItemViewModel<ContactDetailCallbacks.ContactDetailListener>(resourceProvider),
        AdaptableViewModel<ContactDetailCallbacks.ContactDetailListener>,
        ContactAdapter.Listener {

    /**
     * Set from the contact in setContact, handed to the send wizard by onSendClick and drives
     * emailVisible; it is null when the contact has no email field.
     */
    private var emailField: ContactField? = null
    /**
     * Becomes true when the last loaded page held no transactions, false otherwise.
     */
    var refreshing: Boolean = false
    val emailVisible = ObservableBoolean()
    private val disposables = CompositeDisposable()
    /**
     * Page to fetch next: starts at 1, advances after each successful page and becomes -1 once the
     * server reports no further page, which makes loadTransactions do nothing.
     */
    private var nextPage = 1
    /**
     * True while a transaction request is in flight; kept in step with the adapter's loading
     * indicator through setLoading.
     */
    private var loading: Boolean = false


    override fun getAdapter(): RecyclerView.Adapter<*> {
        return contactsAdapter
    }

    fun openEditContact() {
        navigator.openActivityWithExtra(ContactEditActivity::class.java, contact)
    }


    /**
     * Opens the send wizard preset to the contact's email field; the extra is null if the contact
     * has none.
     */
    fun onSendClick(view: View?) {
        navigator.openActivityConfigured(SendWizardActivity::class.java) { intent ->
            intent.putExtra("extra_contactfield", emailField)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPlaceholderClick(view: View?) {
        toaster.showText("TBD")
    }

    /**
     * On success the contact list returned by the server replaces the repository's copy before
     * leaving the screen; on failure the error is shown and the screen stays open.
     */
    fun deleteContact() {
        val deleteDisposable = api.deleteContact(contact.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contacts ->
                Timber.d("successfully deleted contact")
                toaster.showResource(R.string.delete_contact_success)
                dataRepo.setContacts(contacts)
                navigator.onBackPressed()
            }, { error ->
                alerter.showError(error)
                Timber.e(error, "error while deleting contact")
            })

        // Held in disposables so detach cancels a delete that is still pending.
        deleteDisposable.addTo(disposables)
    }

    /**
     * Fields without a cryptocoin are ignored; otherwise the eligibility check decides between
     * opening the send wizard with this field and showing the refusal reason.
     */
    override fun onFieldClicked(contactField: ContactField) {
        val coin = contactField.cryptocoin ?: return
        val result = tradeHelper.checkBuy(coin)
        if (result.allowed) {
            navigator.openActivityConfigured(SendWizardActivity::class.java) { intent ->
                intent.putExtra("extra_contactfield", contactField) }
        } else {
            alerter.showMessage(message = result.reason)
        }

    }

    fun refreshTransactions() {
        // Resetting to page 1 also reopens paging after it reached -1; if a request is already
        // running, the reset is noticed when that request completes.
        nextPage = 1
        loadTransactions()
    }

    fun loadTransactions() {
        val currentPage = nextPage
        // Does nothing while a request is in flight or after the last page. A refresh called
        // mid-load is picked up when the pending request returns.
        if (!loading && currentPage > 0) {
            setLoading(true)
            // The API call emits once, so zip emits a single result once both wallet lists have
            // emitted, and WalletLinker attaches wallet objects to each transaction before it
            // reaches the UI.
            val transactionDisposable = Observable.zip(dataRepo.observeFiatWallets(),
                dataRepo.observeCryptoWallets(),
                api.getContactTransactions(contact.id, currentPage).toObservable(),
                WalletLinker
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactions ->
                    if (nextPage != currentPage) {
                        // A refresh reset the page while this request was running, so this page
                        // is dropped and loading starts again from page 1.
                        setLoading(false)
                        loadTransactions()
                        return@subscribe
                    }
                    // Example: page 2 with hasNextPage true sets nextPage to 3; without a further
                    // page it becomes -1 and later calls stop.
                    nextPage = if (transactions.paginationInfo.hasNextPage) currentPage+1 else -1
                    setLoading(false)
                    transactionsAdapter.setTransactions(transactions.transactions, currentPage == 1, true)
                    // Reflects only this page, so an empty later page also sets it true;
                    // notifyChange then signals the changed properties.
                    refreshing = transactions.transactions.isEmpty()
                    notifyChange()
                }, { error ->
                    Timber.e(error, "Could not load transactions")
                    alerter.showError(error)
                    // nextPage is left unchanged, so the next call retries the same page.
                    setLoading(false)
                })

            transactionDisposable.addTo(disposables)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
        transactionsAdapter.setLoading(isLoading)
    }

    /**
     * Runs on every repository update of this contact, so each update rebuilds the field list in
     * asset id order and reloads transactions from page 1.
     */
    override fun setContact(contact: Contact) {
        super.setContact(contact)
        emailField = contact.emailField
        emailVisible.set(emailField != null)
        val contactFields = contact.fields
            .filter { contactField -> !contactField.deleted }
            .filter { contactField -> !contactField.isEmail }
            .sortedWith(AssetIdComparator())
            .map { contactField -> ContactFieldItem(contactField) }
        contactsAdapter.items = contactFields
        // The whole list is replaced, so the adapter is told to redraw everything.
        contactsAdapter.notifyDataSetChanged()
        refreshTransactions()
    }

     override fun attach(view: ContactDetailCallbacks.ContactDetailListener, savedInstanceState: Bundle?) {
         super.attach(view, savedInstanceState)
         // Routes field clicks from the list to onFieldClicked.
         contactsAdapter.listener = this

         val contactDisposable = dataRepo.observeContacts()
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe({ contacts ->
                 val actualContact = contacts.find { item -> item.id == contact.id }
                 if (actualContact != null) {
                     setContact(actualContact)
                 }
             }, ContactsErrorLogger)
         contactDisposable.addTo(disposables)

         val busDisposable = rxBus.getBus()
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe({ event ->
                 if (event is CryptoTransactionHolder) {
                     // Only transactions for this contact trigger a reload; other bus events are
                     // ignored.
                     if (event.getCryptoTransaction()?.contactId == contact.id) {
                         refreshTransactions()
                     }
                 }
             }, EventBusErrorLogger)
         busDisposable.addTo(disposables)
     }

     override fun detach() {
         super.detach()
         // Clearing disposables drops a pending request without running its callbacks, so loading
         // is reset first; otherwise it would stay true and block loadTransactions after a later
         // attach.
         setLoading(false)
         disposables.clear()
     }

}
