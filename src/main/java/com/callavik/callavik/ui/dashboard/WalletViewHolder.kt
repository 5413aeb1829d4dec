/*
 * Holds one wallet row and, on construction, runs injection and then bindView on the item view, in
 * that order.
 */
package com.callavik.callavik.ui.dashboard

import android.view.View
import com.callavik.callavik.databinding.DashboardItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder

class WalletViewHolder(itemView: View) : BaseViewHolder<DashboardItemBinding, WalletViewModel>(itemView) {

    init {
        component.inject(this)
        bindView(itemView)
    }
}
