/*
 * Holds one payment provider item. It injects through component and binds the inflated view, so
 * ProviderAdapter can use its binding and view model.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import android.view.View
import com.callavik.callavik.databinding.TradeProviderItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class ProviderViewHolder(v: View) :
        BaseViewHolder<TradeProviderItemBinding, ProviderAdapterFactory>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
