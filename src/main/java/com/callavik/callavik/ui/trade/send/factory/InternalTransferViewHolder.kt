/*
 * A view holder for internal transfer rows. It injects its view model through the component and
 * then binds the given view.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.view.View
import com.callavik.callavik.databinding.ReceiverRowBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class InternalTransferViewHolder(v: View) : BaseViewHolder<ReceiverRowBinding, InternalTransferViewModel>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
