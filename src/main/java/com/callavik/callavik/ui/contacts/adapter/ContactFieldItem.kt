/*
 * Wraps a single ContactField as a list item whose type routes it to the field row layout.
 */
package com.callavik.callavik.ui.contacts.adapter

import com.callavik.callavik.data.model.ContactField

class ContactFieldItem(val contactField: ContactField) : Item {
    override fun getType() = Item.ItemType.TYPE_CONTACT_FIELD
}
