/*
 * A send-list row for a contact and its fields. The adapter passes both to the view model and to
 * the click listener.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.trade.send.factory.ListItem.ItemType

class ContactItem(val contact: Contact, val fields: List<ContactField>) : ListItem {

    override val type: ItemType
        get() = ItemType.TYPE_CONTACT

}
