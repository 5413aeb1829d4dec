/*
 * A view holder for add rows. It injects its dependencies through the component and then binds the
 * given view.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.view.View
import com.callavik.callavik.databinding.SendAmountBinding2
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class AddViewHolder(v: View) : BaseViewHolder<SendAmountBinding2, AddViewModel>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
