/*
 * Formats a contact row. The title is the contact's name, and the subtitle depends on how many
 * fields the contact has. setContact stores the contact, its fields and the query together, then
 * calls notifyChange once, so the getters see a consistent set.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.highlight
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.contacts.ContactsSummary
import javax.inject.Inject

class ContactViewModel @Inject
constructor(private val resourceProvider: ResourceProvider) : BaseViewModel<BaseView>(), ContactsSummary<BaseView> {

    private var contact: Contact? = null
    private var fields: List<ContactField>? = null
    // The query to highlight, supplied by SendAdapter from its highlight property. It may be null.
    private var address: String? = null

    fun setContact(contact: Contact, fields: List<ContactField>, address: String?) {
        this.contact = contact
        this.fields = fields
        this.address = address
        notifyChange()
    }

    override fun getTitle(): CharSequence = contact?.name?.highlight(address, resourceProvider.getColor(R.color.primary)) ?: ""

    // With more than one field, the subtitle is a fixed multiple-accounts label. With exactly one
    // field, it is that field's value with the query highlighted. With no fields, or when nothing
    // has been set, it is an empty string.
    override fun getSubtitle(): CharSequence = fields?.let {
        when {
            it.size > 1 -> resourceProvider.getString(R.string.receiver_multiple_accounts)
            it.size == 1 -> it.single().value.highlight(address, resourceProvider.getColor(R.color.primary))
            else -> ""
        }
    } ?: ""
}
