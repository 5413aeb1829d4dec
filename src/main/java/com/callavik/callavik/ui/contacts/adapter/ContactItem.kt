/*
 * Wraps a Contact, plus optional text that ContactViewModel shows in place of the usual subtitle.
 */
package com.callavik.callavik.ui.contacts.adapter

import com.callavik.callavik.data.model.Contact

class ContactItem(val contact : Contact, val query : String? = null) : Item {
    override fun getType() = Item.ItemType.TYPE_CONTACT
}
