/*
 * A view holder for contact rows. It injects its view model through the component and then binds
 * the given view.
 */
package com.callavik.callavik.ui.trade.send.factory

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
