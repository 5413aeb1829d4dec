/*
 * Formats one contact field row, highlighting the search query in the title, subtitle and address
 * in the primary color. setContactField stores the query before handing the field to the parent
 * class, so later getter calls use the query supplied with that field. A field whose contact was
 * deleted gets a fixed title. If such a field also has a destination tag, it shows a shortened
 * address followed by the tag.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.highlight
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.contacts.ContactFieldItemViewModel
import com.callavik.callavik.ui.contacts.ContactsItem
import javax.inject.Inject

class ContactFieldViewModel @Inject
constructor(resourceProvider: ResourceProvider) : ContactFieldItemViewModel<BaseView>(resourceProvider),
        ContactsItem<BaseView> {

    // The query most recently passed to setContactField. It may be null.
    private var highlightText: String? = null

    fun setContactField(contactField: ContactField, highlightQuery: String?) {
        this.highlightText = highlightQuery
        super.setContactField(contactField)
    }

    // Email fields show a fixed email label. Every other field shows the parent subtitle with the
    // query highlighted.
    override fun getSubtitle() = when {
        contactField?.isEmail == true -> resourceProvider.getString(R.string.email)
        else -> super.getSubtitle().highlight(highlightText, resourceProvider.getColor(R.color.primary))
    }

    override fun getDescription(): CharSequence {
        val address = super.getDescription().highlight(highlightText, resourceProvider.getColor(R.color.primary))
        // The address is shortened only when the contact is deleted and the field's tag is
        // non-null. Every other case, including a missing field, returns the highlighted address
        // unchanged.
        return contactField?.let {
            it.destinationTag?.tag?.let { tag ->
                if (it.contactDeleted) {
                    shortenWithTag(address, tag)
                } else address
            }
        } ?: address
    }

    // Keeps at most the first 16 characters and appends the tag. For example, a 34-character
    // address with tag 42 becomes its first 16 characters, then "... > 42". A 10-character address
    // is kept whole. The string template turns the result into a plain String.
    fun shortenWithTag(address: CharSequence, tag: String): CharSequence =
            "${address.subSequence(0, Math.min(address.length, 16))}... > $tag"

    // Returns an empty string when no field has been set yet.
    override fun getTitle() = contactField?.run {
        if (contactDeleted) {
            resourceProvider.getString(R.string.send_recent_no_contact_title)
        } else super.getTitle().highlight(highlightText, resourceProvider.getColor(R.color.primary))
    } ?: ""
}
