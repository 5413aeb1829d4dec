package com.callavik.callavik.ui.contacts.adapter

import android.view.View
import com.callavik.callavik.databinding.ContactItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder

/**
 * Injection runs first, so bindView sees the injected ContactFieldViewModel.
 */
class ContactFieldViewHolder(v: View) : BaseViewHolder<ContactItemBinding, ContactFieldViewModel>(v), ContactsView {
    init {
        component.inject(this)
        bindView(v)
    }
}
