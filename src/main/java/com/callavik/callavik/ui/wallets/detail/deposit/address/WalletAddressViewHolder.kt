/*
 * Holds the row for one deposit address; its constructor injects dependencies first and only then
 * binds the inflated view.
 */
package com.callavik.callavik.ui.wallets.detail.deposit.address

import android.view.View
import com.callavik.callavik.databinding.WalletDetailItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class WalletAddressViewHolder(v: View) : BaseViewHolder<WalletDetailItemBinding, ClipboardHelper>(v), BaseView {
    init {
        component.inject(this)
        bindView(v)
    }
}
