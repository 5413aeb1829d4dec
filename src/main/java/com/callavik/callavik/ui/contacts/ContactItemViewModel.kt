/*
 * Presents a whole contact as a summary row titled with the contact's name and with an empty
 * subtitle. setContact stores the contact and notifies bindings to refresh.
 */
package com.callavik.callavik.ui.contacts

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class ContactItemViewModel<V : BaseView>(val resourceProvider: ResourceProvider) :
    BaseViewModel<V>(), ContactsSummary<V> {

    /**
     * lateinit: calling getTitle or getEmailAddress before setContact throws, because the contact
     * is read without a null check.
     */
    lateinit var contact: Contact
        private set

    open fun setContact(contact: Contact) {
        this.contact = contact
        notifyChange()
    }

    override fun getTitle(): CharSequence {
        return contact.name
    }

    override fun getSubtitle(): CharSequence {
        return ""
    }

    open fun getEmailAddress(): String {
        return contact.emailField?.value ?: ""
    }
}
