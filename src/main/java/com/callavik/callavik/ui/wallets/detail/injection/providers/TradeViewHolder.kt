/*
 * Row holder for trades. It injects its dependencies through the component first, then binds the
 * view, once at construction.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.view.View
import com.callavik.callavik.databinding.TransactionRowBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class TradeViewHolder(v: View) : BaseViewHolder<TransactionRowBinding, TradePresenter>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
