/*
 * Holds one payout provider card. On construction it injects through component and binds the
 * inflated view; after that, PayoutProviderAdapter uses its binding and viewModel.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import android.view.View
import com.callavik.callavik.databinding.TradeProviderCardBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class PayoutProviderViewHolder(v: View) :
        BaseViewHolder<TradeProviderCardBinding, PayoutProviderViewModel>(v),
        BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
