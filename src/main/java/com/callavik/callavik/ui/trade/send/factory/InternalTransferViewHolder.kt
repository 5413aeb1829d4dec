package com.callavik.callavik.ui.trade.send.factory

import android.view.View
import com.callavik.callavik.databinding.ContactItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class InternalTransferViewHolder(v: View) : BaseViewHolder<ContactItemBinding, InternalTransferViewModel>(v), BaseView {

    /**
     * Injection must run before bindView, which relies on the injected view model.
     */
    init {
        component.inject(this)
        bindView(v)
    }
}
