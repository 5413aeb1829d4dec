/*
 * Drives one editable contact field: the field's name, value and destination tag, plus the coin
 * chosen in a `CoinSpinnerAdapter`. `bindField` fills the inputs from a stored `ContactField`.
 * `attach` then loads the cryptocoin list, selects the field's coin, and keeps the address hint,
 * destination-tag hint and destination-tag support in step with the selected position.
 * `buildRequest` and `hasChanges` read the current selection and inputs, and `detach` disposes
 * both subscriptions. `onPickAssetClick` arms the row so that the next `onResult` can fill in the
 * coin and the value.
 */
package com.callavik.callavik.ui.contacts.edit.field

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import io.reactivex.functions.Consumer
import com.callavik.callavik.R
import com.callavik.callavik.commons.coins.isNemOrXem
import com.callavik.callavik.commons.coins.isStellar
import com.callavik.callavik.commons.extensions.toIntObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.wallets.create.CoinSpinnerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.max
import timber.log.Timber

class ContactFieldEditViewModel(
    val resourceProvider: ResourceProvider,
    context: Context,
    private val dataRepo: DataRepository,
    private val navigator: Navigator
) : BaseViewModel<BaseView>(), ContactEditViewModels.ContactFieldViewModel {
    /**
     * True between `onPickAssetClick` and the next `onResult`; while it is false, results are
     * refused.
     */
    private var awaitingResult = false
    var currentField: ContactField? = null
        private set
    override val selectedPosition = ObservableInt()
    override val name = ObservableField<String>()
    override val address = ObservableField<String>()
    override val value = ObservableField<String>()
    override val destinationTag = ObservableField<String>()
    override val error = ObservableField<String>()
    override val editable = ObservableBoolean(true)
    override val destinationTagHint = ObservableField<String>()
    override val addressHint = ObservableField<String>("")
    override val supportsDestinationTag = ObservableBoolean(false)
    /**
     * A custom getter is read on each access, so it returns `coinAdapter` even though that
     * property is declared below.
     */
    override val adapter get() = coinAdapter

    val coinAdapter = CoinSpinnerAdapter(context, resourceProvider)

    private val disposables = CompositeDisposable()

    var listener: ContactFieldEditListener? = null

    /**
     * The coin subscription reads `currentField` each time the list emits. So if this runs after
     * the last emission, the coin selection is not updated until the list emits again.
     */
    fun bindField(field: ContactField) {
        currentField = field
        name.set(field.name)
        value.set(field.value)
        destinationTag.set(field.destinationTag?.tag)
    }

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)

        // Runs on every position change. When no asset is at that position, the hints and tag
        // support are left as they were. Errors are swallowed.
        val selectionDisposable = selectedPosition.toIntObservable().subscribe(Consumer<Int> { _ ->
            selectedAsset()?.let { asset ->
                updateDestinationTagHint()
                addressHint.set(resourceProvider.getStringFormatted(R.string.contactfield_address_hint, asset.name))
                supportsDestinationTag.set(asset.supportsDestinationTag)
            }
        }, Consumer<Throwable> { })
        selectionDisposable.addTo(disposables)

        val cryptocoinsDisposable = dataRepo.observeCryptocoins()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<Cryptocoin>> { cryptocoins ->
                coinAdapter.setAssets(cryptocoins)
                coinAdapter.notifyDataSetChanged()

                // Select the previous coin
                val position = cryptocoins.indexOfFirst { it.id == currentField?.assetId }
                selectedPosition.set(max(0, position))
                // set() tells nothing when the position stays 0, so the first coin's hints are
                // announced here.
                selectedPosition.notifyChange()
            }, Consumer<Throwable> { throwable ->
                Timber.e(throwable, "error in metal subscription")
            })
        cryptocoinsDisposable.addTo(disposables)
    }

    /**
     * Picks the hint by the selected symbol: NEM/XEM gets the message title, Stellar gets the memo
     * title, and anything else gets the generic hint. Nothing is set when no asset or symbol is
     * selected.
     */
    fun updateDestinationTagHint() {
        selectedAsset()?.symbol?.let { symbol ->
            when {
                symbol.isNemOrXem -> destinationTagHint.set(resourceProvider.getString(R.string.NEM_message_title))
                symbol.isStellar -> destinationTagHint.set(resourceProvider.getString(R.string.XLM_memo_title))
                else -> destinationTagHint.set(resourceProvider.getString(R.string.contact_destination_tag_hint))
            }
        }
    }

    override fun buildRequest(): ContactFieldRequest {
        // A tag typed for a coin that does not support one is left out of the request.
        val destinationTagRequest = if (supportsDestinationTag.get()) {
            destinationTag.get()
        } else {
            null
        }

        // The request's type is the selected asset's address name, or an empty string when nothing
        // is selected.
        return ContactFieldRequest(value.get() ?: "", selectedAddressName(), name.get() ?: "", destinationTagRequest)
    }

    override fun detach() {
        super.detach()

        disposables.clear()
    }

    override fun onConfirmClick(view: View) {
        // With no listener set, the click does nothing.
        listener?.onFieldSubmitted(this)
    }

    override fun onPickAssetClick(view: View) {
        awaitingResult = true
        navigator.clearBackStack()
    }

    override fun onResult(result: String): Boolean {
        if (!awaitingResult) return false

        // For example, "abc:xyz" gives address "abc" and value "xyz". Without a colon, both parts
        // are the whole string; with several colons, the middle parts are dropped.
        val address = result.split(":").first()
        val value = result.split(":").last()

        // The asset is matched by name, ignoring case. When nothing matches, the selection stays
        // but the value is still replaced.
        val tempPosition = coinAdapter.getAssets().indexOfFirst { (it.name).equals(address, ignoreCase = true) }
        if (tempPosition > -1) {
            selectedPosition.set(tempPosition)
        }
        this.value.set(value)

        awaitingResult = false

        return true
    }

    private fun selectedAddressName(): String {
        return selectedAsset()?.addressName() ?: ""
    }

    private fun selectedAsset(): Asset? {
        return coinAdapter.getAssetAt(selectedPosition.get())
    }

    override fun showError(value: String?, type: String, message: String) {
        // The message is shown only on the row whose value and selected address name both match;
        // every other row clears its error. A row with a null value keeps whatever error it had.
        val thisValue = this.value.get()
        if (thisValue != null) {
            if (thisValue == value && type == selectedAddressName()) {
                error.set(message)
            } else {
                error.set(null)
            }
        }
    }

    override fun setEditable(isEditable: Boolean) {
        editable.set(isEditable)
    }

    override fun hasChanges(): Boolean {
        // For a bound field, any difference in value, name, selected type or destination tag
        // counts as a change.
        currentField?.let { field ->
            return field.value != value.get()
                || field.name != name.get()
                || selectedAddressName() != field.type
                || field.destinationTag?.tag != destinationTag.get()
        }

        // For an unbound row, any non-blank input counts as a change.
        return !name.get().isNullOrBlank() || !value.get().isNullOrBlank() || !destinationTag.get().isNullOrBlank()
    }

    interface ContactFieldEditListener {
        fun onFieldSubmitted(viewModel: ContactFieldEditViewModel)
    }
}
