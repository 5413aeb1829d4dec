/*
 * Contact row holder: the constructor injects dependencies through the component and then binds
 * the inflated view, so it is ready before ContactAdapter first binds a contact.
 */
package com.callavik.callavik.ui.contacts.adapter

import android.view.View
import com.callavik.callavik.databinding.ContactItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class ContactViewHolder(v: View) : BaseViewHolder<ContactItemBinding, ContactViewModel>(v), BaseView {
    init {
        component.inject(this)
        bindView(v)
    }
}
