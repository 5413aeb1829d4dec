/*
 * Runs the recipient step of a send wizard. It subscribes to profile, contacts and wallets, caches
 * them, and builds a sectioned list for the adapter: the user's other wallets of the same coin, up
 * to four recently used fields, then contacts with usable fields. A search swaps that list for
 * matching fields plus "send to" and "add tag" rows, and reloads are held back until clearSearch.
 * A picked row or typed value goes through a withdraw eligibility check and server validation
 * before it is written to wizard.tradeData and the step is replaced; closing the internal-transfer
 * sheet skips both checks.
 */
package com.callavik.callavik.ui.trade.send

import android.databinding.ObservableBoolean
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.CoinSymbols
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.model.DestinationTag
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.enums.SendType
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.ValidateSendRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.base.TradeSelectionViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.send.factory.AddItem
import com.callavik.callavik.ui.trade.send.factory.ContactItem
import com.callavik.callavik.ui.trade.send.factory.HeaderItem
import com.callavik.callavik.ui.trade.send.factory.InternalTransferItem
import com.callavik.callavik.ui.trade.send.factory.ListItem
import com.callavik.callavik.ui.trade.send.factory.RecentContactItem
import com.callavik.callavik.ui.trade.send.factory.SendAdapter
import com.callavik.callavik.ui.trade.send.factory.SendToItem
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SendHelper @Inject constructor(
        private val sendAdapter: SendAdapter,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val wizard: WizardViewModel,
        private val tradeApi: CallavikApi,
        val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val toaster: Toaster,
        val alerter: MessageDisplay,
        private val tradeHelper: TradeEligibility,
        private val emptyViewModel: ReceiverEmptyViewModel
) : TradeSelectionViewModel<ContactFieldsContract.ContactFieldsView>(wizard),
        AdaptableViewModel<ContactFieldsContract.ContactFieldsView>, WizardStep,
        ContactFieldListener {
    override fun getAdapter(): SendAdapter = sendAdapter

    /**
     * Filled by the combineLatest callback in attach; while it is still null, loadItems leaves out
     * the own-wallet section.
     */
    private var profile: Profile? = null

    override fun attach(view: ContactFieldsContract.ContactFieldsView, arguments: Bundle?) {
        super.attach(view, arguments)
        emptyViewModel.attach(view, arguments)
        sendAdapter.listener = this

        // combineLatest first emits once all three sources have emitted, then on every later
        // change. The combiner caches the lists as a side effect and passes on searchActive, so
        // the subscriber rebuilds the list only when no search is showing.
        Observable.combineLatest(profileRepo.observeProfile(),
                dataRepo.observeContacts(),
                dataRepo.observeAllWallets(),
                Function3<Profile, List<Contact>, List<BaseWallet>, Boolean> { profile, contacts, wallets ->
                    this.contacts = contacts
                    this.wallets = wallets
                    this.profile = profile
                    // while a search is shown the list is not reloaded
                    searchActive
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(!it) {
                        loadItems()
                    }
                }, ContactsErrorHandler
                ).addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // The empty-state model is attached and detached together with this helper.
        emptyViewModel.detach()
    }

    /**
     * Set from outside this class; it is sent in the validation request and copied into tradeData
     * only when validation succeeds.
     */
    var destinationTag: DestinationTag? = null

    /**
     * True from the first search call until clearSearch, so data changes in between do not
     * overwrite the search results.
     */
    private var searchActive = false
    fun clearSearch() {
        searchActive = false
        sendAdapter.highlight = null
        loadItems()
    }

    /**
     * The build runs on the computation scheduler. It reads contacts when the chain is created,
     * but it reads wallets and profile from the fields when the map runs; the adapter is then
     * updated on the main thread.
     */
    private fun loadItems() {
        Observable.just(contacts)
                .map {
                    val res = ArrayList<ListItem>()

                    if(profile !=  null) {
                        // Keeps live wallets of the same coin as the source wallet, leaving out
                        // the source wallet itself. Example: with BTC source A and wallets BTC A,
                        // BTC B and ETH C, only B remains.
                        val myWallets = wallets.filter { !it.deleted }
                                .filter { it.asset?.id == wizard.tradeData.assetWallet?.cryptocoinId }
                                .filter { it.id != wizard.tradeData.assetWallet?.id }

                        if(myWallets.isNotEmpty()) {
                            // The plural form follows the wallet count, and the symbol comes from
                            // the first wallet, since all of them share the same asset.
                            val myWallet = String.format(resourceProvider.getQuantityString(R.plurals.send_my_coin_wallet, myWallets.size),
                                    myWallets.first().asset?.symbol)
                            res.add(HeaderItem(myWallet))
                            res.add(InternalTransferItem("${profile?.forname} ${profile?.surname}", myWallets))
                        }
                    }

                    // The size is recorded so that a header is inserted at this index only if at
                    // least one recent item follows it.
                    val preSize = res.size
                    // add recently used
                    it.filter { !it.deleted }.flatMap { it.fields }
                            .filter { !it.deleted && it.lastUsed != null }
                            .filter { it.isPossibleFor(wizard.tradeData.assetWallet?.asset) }
                            .sortedWith(LastUsedComparator())
                            .take(4)
                            .forEach{res.add(RecentContactItem(it))}

                    // Example: the own-wallet header and item make preSize 2; after three recent
                    // items the size is 5, so the header goes in at index 2.
                    if(res.size > preSize) {
                        // a header for the recently used
                        res.add(preSize, HeaderItem(resourceProvider.getString(R.string.receiver_recent_section_header)))
                    }

                    val preSize2 = res.size
                    // add contacts
                    it.filter { !it.deleted }
                            .filter { it.fields.isNotEmpty() }
                            .sortedWith(ContactNameComparator())
                            .forEach {
                                // A contact with fields can still be skipped when none of its live
                                // fields fits the current asset.
                                val fields = it.fields.filter { !it.deleted }
                                        .filter { it.isPossibleFor(wizard.tradeData.assetWallet?.asset) }
                                if(fields.isNotEmpty()) {
                                    res.add(ContactItem(it, fields))
                                }
                            }

                    if(res.size > preSize2) {
                        res.add(preSize2, HeaderItem(resourceProvider.getString(R.string.receiver_contacts_section_header)))
                    }
                    res
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // emptyObservable is what the view binds to for its empty state.
                    emptyObservable.set(it.isEmpty())
                    sendAdapter.items = it
                    sendAdapter.notifyDataSetChanged()
                }, ContactsLoadErrorHandler
                ).addTo(disposables)
    }

    /**
     * Runs at once on the caller's thread against the cached contacts, matching value, contact
     * name or field name with case ignored.
     */
    fun search(queryInput: String) {
        emptyObservable.set(false)
        searchActive = true
        val res = ArrayList<ListItem>()
        var inContacts = false
        contacts.filter { !it.deleted }
                .flatMap { it.fields }
                .filter { !it.deleted }
                .filter { it.isPossibleFor(wizard.tradeData.assetWallet?.asset) }
                .filter { it.value?.contains(queryInput, true) ?: false ||
                          it.contactName?.contains(queryInput, true) ?: false ||
                          it.name?.contains(queryInput, true) ?: false
                }
                .forEach {
                    // An exact match on the value, with case ignored, means the query is already a
                    // known field, so no "send to" row is added.
                    inContacts = inContacts || it.value!!.lowercase() == queryInput.lowercase()
                    res.add(RecentContactItem(it))
                }

        // can we send to the string?
        if (!inContacts) {
            res.add(0, SendToItem(queryInput))
        }

        // can we add a destination tag?
        if(wizard.tradeData.assetWallet?.asset?.supportsDestinationTag == true && !queryInput.contains(" > ")) {

            var text = resourceProvider.getString(R.string.send_add_destination_tag)
            // -1 stays the label id unless the symbol uses a message tag.
            var stringId = -1

            wizard.tradeData.assetWallet?.asset?.symbol?.let { symbol ->

                if (CoinSymbols.hasMessageTag(symbol)) {
                    stringId = CoinSymbols.messageLabel(symbol)
                    text = resourceProvider.getString(R.string.send_add_message_tag)
                }

                // A memo symbol replaces the text chosen above but leaves stringId as it was.
                if (CoinSymbols.hasMemo(symbol)) {
                    text = resourceProvider.getString(R.string.XLM_add_memo)
                }
            }

            // It is inserted at index 0 after the SendToItem, so the final order is AddItem,
            // SendToItem, then the matches.
            res.add(0, AddItem(text, stringId))
        }


        emptyObservable.set(res.isEmpty())
        // The highlight set here stays on the adapter until clearSearch resets it.
        sendAdapter.highlight = queryInput
        sendAdapter.items = res
        sendAdapter.notifyDataSetChanged()
    }

    /**
     * Any direct recipient choice turns the internal-transfer flag off before validation.
     */
    override fun onContactFieldSelected(contactField: ContactField) {
        wizard.tradeData.sendInternalTransfer = false
        trackSelection()
        validateRecipient(field = contactField)
    }

    override fun showContactFields(contact: Contact, fields: List<ContactField>) {
        wizard.tradeData.sendInternalTransfer = false
        // Several usable fields let the user pick one through the view; a single field is
        // validated right away.
        if (fields.size > 1) {
            view?.showContactFields(fields)
        } else {
            trackSelection()
            validateRecipient(field = fields.first())
        }
    }

    /**
     * The typed text is passed through raw; any " > tag" suffix is removed in validateRecipient.
     */
    override fun showTitle(value: String) {
        wizard.tradeData.sendInternalTransfer = false
        trackSelection()
        validateRecipient(value)
    }

    /**
     * Switches the trade to an internal TRANSFER with no wallet chosen yet, and moves on without
     * eligibility or server validation.
     */
    override fun onSheetDismissed() {
        wizard.tradeData.transferToWallet = null
        wizard.tradeData.sendInternalTransfer = true
        wizard.tradeData.type = TradeKind.TRANSFER
        trackSelection()
        wizard.replaceStep(this)
    }

    override fun onFieldIndexSelected(position: Int) {
        view?.showAddressSheet(position)
    }

    private fun trackSelection() {
        AnalyticsTracker.trackEvent(AnalyticsEvent("send_recipient_select"))
    }

    /**
     * Cached copies filled by the combineLatest callback in attach; both are read by loadItems and
     * by search.
     */
    private var contacts: List<Contact> = listOf()
    private var wallets: List<BaseWallet> = listOf()
    val emptyObservable = ObservableBoolean()

    /**
     * Only logs the error. The subscription ends and the list keeps its last content.
     */
    private object ContactsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error while loading contacts")
        }
    }

    /**
     * Does nothing further when the wallet has no id or there is no input. A field's value takes
     * precedence over the typed text.
     */
    private fun validateRecipient(s: String? = null, field: ContactField? = null) {
        val wallet = wizard.tradeData.assetWallet
        if (wallet != null &&
            !tradeHelper.checkWithdrawWallet(wallet).allowed
        ) {
            alerter.showMessage(tradeHelper.checkWithdrawWallet(wallet).reason)
            return
        }

        // Example: "abc > 123" becomes "abc"; with no typed text this is null.
        val recipientValue = s?.split(" > ")?.first()

        wizard.tradeData.assetWallet?.id?.let { walletId ->
            (field?.value ?: recipientValue)?.let { input ->
                tradeApi.validateSend(walletId, ValidateSendRequest(input, destinationTag?.tag, destinationTag?.type))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ send ->
                            Timber.d("valid input")
                            wizard.tradeData.contactField = field

                            // When validation started from a field, recipientValue is null, so
                            // only contactField identifies the recipient.
                            wizard.tradeData.recipient = recipientValue

                            wizard.tradeData.destinationTag = destinationTag

                            wizard.tradeData.sendType = send.attributes.allow_sending

                            // Internal delivery is attempted when the server allows BOTH or
                            // INTERNAL.
                            wizard.tradeData.tryInternal = send.attributes.allow_sending == SendType.BOTH ||
                                    send.attributes.allow_sending == SendType.INTERNAL

                            // A missing external fee is stored as 0.0.
                            wizard.tradeData.externalFee = send.attributes.external_fee ?: 0.0

                            // The wizard moves on only after a successful validation; failures go
                            // to alerter.showError and the step stays as it is.
                            wizard.replaceStep(this)

                        }, { alerter.showError(it) })
                        .addTo(disposables)
            }
        }
    }

    /**
     * Same handling as ContactsErrorHandler, but for failures while the list is being built.
     */
    private object ContactsLoadErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error while loading contacts")
        }
    }

    /**
     * Loading is driven by the subscription in attach instead.
     */
    override fun loadData() { /* ignore*/
    }

    class ContactNameComparator : Comparator<Contact> {
        override fun compare(p0: Contact?, p1: Contact?): Int {
            // compareValues orders null names before all others.
            return compareValues(p0?.name, p1?.name)
        }
    }

    class LastUsedComparator : Comparator<ContactField> {
        override fun compare(p0: ContactField, p1: ContactField): Int {
            // The arguments are swapped, so newer lastUsed values come first.
            return compareValues(p1.lastUsed, p0.lastUsed)
        }
    }

    override var description: String = ""
    /**
     * Returns the asset of the source wallet chosen earlier in the wizard, or null when none is
     * set.
     */
    fun currentAsset(): Asset? {
        return wizard.tradeData.assetWallet?.asset
    }
}
