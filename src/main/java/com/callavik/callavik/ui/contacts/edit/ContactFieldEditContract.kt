/*
 * Declares what the contact edit screen exposes to its view model: errors, the editable state,
 * adding an empty row, per-row field requests and a validity check.
 */
package com.callavik.callavik.ui.contacts.edit

import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.ui.base.marker.BaseView

interface ContactFieldEditContract {

     interface ContactFieldEditView : BaseView {
         fun showError(value: String?, type: String, message : String)
         fun setEditable(editable: Boolean)
         fun addEmptyField()
         fun getFieldRequests(): List<ContactFieldRequest>
         fun hasInvalidFields(): Boolean
    }
}
