package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField

/**
 * Receives the taps on the rows of the receiver list (SendAdapter) and of the contact field sheet.
 */
interface ContactFieldListener {

    fun showContactFields(contact: Contact, fields: List<ContactField>)

    fun onContactFieldSelected(contactField: ContactField)

    fun showTitle(value: String)

    fun onSheetDismissed()

    fun onFieldIndexSelected(position: Int)
}
