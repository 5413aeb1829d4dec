/*
 * Supplies the title and subtitle for one contact row and colours query matches with the primary
 * colour. RecyclerView reuses holders across rows, so bind overwrites all per-row state before the
 * contact is set.
 */
package com.callavik.callavik.ui.contacts.adapter

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.highlight
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.contacts.ContactItemViewModel
import javax.inject.Inject

class ContactViewModel @Inject internal constructor (
        private val navigator: Navigator,
        resourceProvider: ResourceProvider
) : ContactItemViewModel<BaseView>(resourceProvider) {

    private var customText: String? = null
    private var highlightQuery: String? = null

    /**
     * Null arguments are stored as well, which clears the previous row's text and highlighting.
     */
    fun bind(contact: Contact, customText: String?, highlightQuery: String?) {
        this.customText = customText
        this.highlightQuery = highlightQuery
        setContact(contact)
    }

    override fun getTitle() = super.getTitle().highlight(highlightQuery, resourceProvider.getColor(R.color.primary))

    /**
     * Order of choice: customText, then empty text when there are no fields, then the
     * multiple-accounts string for two or more fields, else the single field's value highlighted.
     * Two fields and no customText give the resource string.
     */
    override fun getSubtitle(): CharSequence {
        if (customText != null) {
            return customText!!
        }

        val fields = contact.fields
        if (fields.isEmpty()) return ""
        if (fields.size > 1) return resourceProvider.getString(R.string.receiver_multiple_accounts)
        return fields.single().value.highlight(highlightQuery, resourceProvider.getColor(R.color.primary))
    }
}
