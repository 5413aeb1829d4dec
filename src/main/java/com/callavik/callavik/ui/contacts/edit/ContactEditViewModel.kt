/*
 * Backs the screen that edits or creates a contact: `name` and `email` are observable fields bound
 * to the layout, and the other contact fields come from the attached view as
 * `ContactFieldRequest`s. `setContact` must run before the other methods, since they all read
 * `contact`. On save, the input is validated and sent to the API as either an update or a create.
 * A success stores the returned contact in `dataRepo` and pops the back stack. A failure sends the
 * API error to the name field, the email field, the view's field rows or a toast, and then unlocks
 * editing.
 */
package com.callavik.callavik.ui.contacts.edit

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import io.reactivex.functions.Consumer
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.requests.ContactEditRequest
import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.ContactItemViewModel
import com.callavik.callavik.ui.contacts.edit.ContactFieldEditContract.ContactFieldEditView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class ContactEditViewModel @Inject constructor(
    val navigator: Navigator,
    private val dataRepo: DataRepository,
    private val api: ApiService,
    resourceProvider: ResourceProvider,
    private val alerter: MessageDisplay,
    private val toaster: Toaster
) : ContactItemViewModel<ContactFieldEditView>(resourceProvider) {

    /**
     * Holds the save subscription so that `detach` can dispose it; `clear` leaves the composite
     * usable for a later attach.
     */
    private val disposables = CompositeDisposable()

    val name = ObservableField<String>()
    val nameError = ObservableField<String>()
    val nameErrorVisible = ObservableField<Boolean>()
    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val emailErrorVisible = ObservableField<Boolean>()
    /**
     * Set to false just before a save request is sent and back to true only when that request
     * fails.
     */
    val saving = ObservableBoolean(true)

    override fun setContact(contact: Contact) {
        super.setContact(contact)
        name.set(contact.name)
        email.set(getEmailAddress())
    }

    override fun detach() {
        super.detach()

        disposables.clear()
    }

    /**
     * @return true if the contact's email is editable
     */
    fun isEmailEditable(): Boolean {
        // A contact with no email field counts as editable, because a null `editable` is also not
        // `false`.
        return contact.emailField?.editable != false
    }

    fun onAddAddressClick(view: View) {
        // Does nothing while no view is attached.
        this.view?.addEmptyField()
    }

    fun hasChanges(): Boolean {
        // For a new contact, any non-blank name or email counts as a change, and so does any field
        // row. A detached view also counts, because a null result is not `true`.
        if (contact.id == "new_contact_id_placeholder") {
            return !name.get().isNullOrBlank() || !email.get().isNullOrBlank() || this.view?.getFieldRequests()?.isEmpty() != true
        }

        // The field check compares only counts: the requests, including the appended email entry,
        // against the stored fields not marked deleted.
        return contact.name != name.get()
            || contact.emailField?.value != email.get()
            || buildFieldRequests().size != contact.fields.filterNot { it.deleted }.size
            || this.view?.hasInvalidFields() == true
    }

    private fun buildFieldRequests(): List<ContactFieldRequest> {
        // With no view attached this returns an empty list, even when an email has been typed.
        var fields: List<ContactFieldRequest> = this.view?.getFieldRequests() ?: return emptyList()
        val emailAddress = email.get().orEmpty()
        // A non-blank email is added as one more request of type "email", after the view's own
        // rows.
        if (emailAddress.isNotBlank()) {
            fields = fields + ContactFieldRequest(emailAddress, "email")
        }
        return fields
    }

    fun onSaveClick(view: View) {
        // When validation fails, the error fields are already set and no request is sent.
        val isValid = validate(buildFieldRequests())
        if (!isValid) return

        val request = ContactEditRequest(name.get() ?: "", buildFieldRequests())
        // The placeholder id marks a contact that has not been saved yet, so it is created; any
        // other id is updated in place.
        val call: Single<Contact> = if (contact.id != "new_contact_id_placeholder") {
            api.updateContact(contact.id, request)
        } else {
            api.createContact(request)
        }

        // Editing is locked before subscribing and stays locked until the request fails or the
        // screen is popped.
        saving.set(false)
        this.view?.setEditable(false)

        // Results are delivered on the main thread, because both handlers touch bound fields, the
        // repository and navigation.
        val disposable = call.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Contact> { response ->
                Timber.d("successfully saving contact")
                dataRepo.updateContact(response)

                navigator.popBackStack()
            }, Consumer<Throwable> { throwable ->
                Timber.e(throwable, "error while saving contact")
                // Only errors that carry an `httpApiError` are shown on screen; any other failure
                // is only logged.
                throwable.httpApiError?.let { showError(it) }

                saving.set(true)
                this.view?.setEditable(true)
            })
        disposable.addTo(disposables)
    }

    /**
     * The name check always runs before the email check can return early, so both errors can show
     * at once. The result is false if either check fails.
     */
    private fun validate(fields: List<ContactFieldRequest>): Boolean {
        val validName = if (name.get().isNullOrBlank()) {
            nameErrorVisible.set(true)
            nameError.set(resourceProvider.getString(R.string.contact_name_missing))
            false
        } else {
            nameErrorVisible.set(false)
            nameError.set(null)
            true
        }

        // The list passed in already holds the email request when the email is non-blank. So this
        // fails only when there are no field rows and no email.
        if (fields.isEmpty() && email.get().isNullOrBlank()) {
            emailErrorVisible.set(true)
            emailError.set(resourceProvider.getString(R.string.contact_email_or_address_missing))
            return false
        }
        emailErrorVisible.set(false)
        emailError.set(null)

        return validName
    }

    /**
     * Routing order is: a `name` field goes to the name error, then an `email` type to the email
     * error, then any other non-null type to the view's rows, and everything else to a toast. The
     * old name and email messages are cleared first.
     */
    private fun showError(e: ApiError) {
        val value = e.meta?.value
        val type = e.meta?.type
        val field = e.meta?.field

        emailError.set(null)
        nameError.set(null)

        if (field == "name") {
            nameError.set(e.title)
        } else if (type == "email") {
            emailError.set(e.title)
        } else if (type != null) {
            this.view?.showError(value, type, e.title)
        } else {
            toaster.showText(e.title)
        }
    }
}
