/*
 * Field row holder: its constructor injects dependencies and then binds the inflated view, before
 * the adapter binds any data.
 */
package com.callavik.callavik.ui.contacts.adapter

import android.view.View
import com.callavik.callavik.databinding.ContactRowBinding
import com.callavik.callavik.ui.base.BaseViewHolder

class ContactFieldViewHolder(v: View) : BaseViewHolder<ContactRowBinding, ContactFieldViewModel>(v), ContactsView {
    init {
        component.inject(this)
        bindView(v)
    }
}
