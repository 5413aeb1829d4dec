/*
 * Row holder for the swap search lists; it gets its dependencies from the component and then binds
 * its view through the base holder.
 */
package com.callavik.callavik.ui.trade.swap

import android.view.View
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.TradeSwapItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import javax.inject.Inject

/**
 * Swap Item View Holder
 */
class SwapItemViewHolder(itemView: View) : BaseViewHolder<TradeSwapItemBinding, SwapItemViewModel>(itemView) {

    @Inject
    lateinit var resources: ResourceProvider

    /**
     * Injection runs before bindView, so resources is already set when binding starts.
     */
    init {
        component.inject(this)
        bindView(itemView)
    }
}
