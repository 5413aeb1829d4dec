/*
 * A view holder for fiat wallet cards, typed to FiatListContract.View2; its init calls
 * component.inject(this) and then bindView(v).
 */
package com.callavik.callavik.ui.wallets.adapter

import android.view.View

import com.callavik.callavik.databinding.WalletItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class FiatWalletViewHolder(
        v: View
): BaseViewHolder<WalletItemBinding, FiatListContract.View2>(v), BaseView {
    init {
        component.inject(this)
        bindView(v)
    }
}
