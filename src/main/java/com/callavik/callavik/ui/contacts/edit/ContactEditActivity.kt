/*
 * Screen for editing or creating a contact. Each non-deleted, non-email field gets an inflated
 * form row with its own ContactFieldEditViewModel. The activity keeps those view models in a list,
 * in the same order as the rows in fieldsContainer. The screen's view model reaches the rows
 * through the ContactFieldEditView methods, which either fan out to every row or collect one
 * request per row. Rows leave the list when they are submitted, and scan results are routed to
 * them.
 */
package com.callavik.callavik.ui.contacts.edit

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.databinding.ContactEditBinding
import com.callavik.callavik.databinding.ContactEditBinding2
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.edit.field.ContactFieldEditViewModel
import com.callavik.callavik.ui.contacts.edit.field.ContactEditViewModels
import com.google.zxing.integration.android.IntentIntegrator
import javax.inject.Inject

class ContactEditActivity : BaseActivity<ContactEditBinding2, ContactEditViewModel>(),
        ContactFieldEditContract.ContactFieldEditView, ContactFieldEditViewModel.ContactFieldEditListener {

    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var dataRepo: DataRepository
    @Inject lateinit var navigator: Navigator

    private val fieldViewModels = ArrayList<ContactEditViewModels.ContactFieldViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first because addContactFields reads resourceProvider, dataRepo and
        // navigator.
        this.activityComponent.inject(this)
        this.initBinding(savedInstanceState, R.layout.activity_contact_edit)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val contact : Contact
        // With an "_args" Contact the screen edits that contact. Otherwise it builds a new Contact
        // from an id string alone.
        if (intent.hasExtra("_args")) {
            setTitle(R.string.edit_contact)
            contact = intent.getParcelableExtra<Contact>("_args")!!
        } else {
            setTitle(R.string.new_contact)
            contact = Contact("new_contact_id_placeholder")
        }

        addContactFields(contact, savedInstanceState)
        viewModel.setContact(contact)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for requests that are not a ZXing scan, and those go to
        // super. Null contents means the scan was cancelled, so nothing happens.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                // firstOrNull is used for the way it stops early. Rows are offered the scanned
                // text in order until one onResult returns true. If none returns true, the text is
                // dropped.
                fieldViewModels.firstOrNull { it.onResult(result.contents) }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun addContactFields(contact : Contact, savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(this)
        val fields = contact.fields.filter { !it.deleted }
        // Sorting by assetId fixes the row order for a given set of fields. Inflating with
        // attachToParent true appends each row to fieldsContainer, which keeps each view's index
        // equal to its list index.
        fields.filter { !it.isEmail }.sortedWith(compareBy(ContactField::assetId)).forEach {
            val binding = DataBindingUtil.inflate<ContactEditBinding>(
                    inflater,
                    R.layout.contactfield_form,
                    this.binding.fieldsContainer, true)

            val vm = ContactFieldEditViewModel(resourceProvider, this, dataRepo, navigator)
            vm.listener = this
            vm.bindField(it)
            binding.setVariable(BR.viewModel, vm)

            fieldViewModels.add(vm)
            vm.attach(this, savedInstanceState)
        }
    }

    override fun addEmptyField() {
        val binding = DataBindingUtil.inflate<ContactEditBinding>(
                LayoutInflater.from(this),
                R.layout.contactfield_form,
                this.binding.fieldsContainer, true)

        val vm = ContactFieldEditViewModel(resourceProvider, this, dataRepo, navigator)
        vm.listener = this
        binding.setVariable(BR.viewModel, vm)

        fieldViewModels.add(vm)
        vm.attach(this, null)

        // Posting delays the scroll until the new row has been laid out, so FOCUS_DOWN reaches it.
        this.binding.formScroll.post {
            this@ContactEditActivity.binding.formScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each row is detached and the list is emptied, so this list holds no view model after the
        // activity is destroyed.
        fieldViewModels.forEach { it.detach() }
        fieldViewModels.clear()
    }

    override fun onFieldSubmitted(vm: ContactFieldEditViewModel) {
        // This relies on fieldsContainer's children matching fieldViewModels index for index.
        // Adding or removing a row view any other way would put them out of step.
        val index = fieldViewModels.indexOf(vm)
        this.binding.fieldsContainer.removeViewAt(index)
        fieldViewModels.removeAt(index)
    }

    override fun getFieldRequests(): List<ContactFieldRequest> = fieldViewModels.map { it.buildRequest() }.toList()

    override fun showError(value: String?, type: String, message: String) {
        // The error is passed to every row rather than to one row chosen here.
        fieldViewModels.forEach { it.showError(value, type, message) }
    }

    override fun setEditable(editable: Boolean) {
        fieldViewModels.forEach { it.setEditable(editable) }
    }

    override fun hasInvalidFields(): Boolean = fieldViewModels.any { it.hasChanges() }

    override fun onBackPressed() {
        // Unsaved changes bring up a confirmation dialog, and the return stops the default back
        // handling. The yes button calls finish directly, so the check does not run a second time.
        if (viewModel.hasChanges()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.cancel_contact_edit_description)
                    .setTitle(R.string.cancel_contact_edit_title)
                    .setPositiveButton(R.string.cancel_contact_edit_yes) { _, _ ->
                        finish()
                    }
                    .setNegativeButton(R.string.cancel_contact_edit_no) { dialog, _ ->
                        dialog.dismiss()
                    }

            builder.create().show()
            return
        }

        super.onBackPressed()
    }
}
