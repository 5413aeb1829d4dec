/*
 * Shows assets in a RecyclerView and reports a tapped asset to the optional listener. setCoins
 * replaces the whole list and redraws every row, and each bound row gets its view model filled
 * from the asset at its position.
 */
package com.callavik.callavik.ui.trade.swap

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.interfaces.Asset
import javax.inject.Inject

class SwapCoinAdapter @Inject constructor() 
    : RecyclerView.Adapter<SwapItemViewHolder>()
{
    var listener: SwapSelectionListener? = null
    /**
     * The adapter keeps its own list, so later changes to the caller's list show only after
     * setCoins runs again.
     */
    private val coins : MutableList<Asset> = mutableListOf()

    fun setCoins(coins: List<Asset>) {
        this.coins.clear()
        this.coins.addAll(coins)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwapItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_holder_swap_search, parent, false)
        return SwapItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SwapItemViewHolder, position: Int) {
        val item = coins[position]
        holder.viewModel.bindAsset(item)
        // The click handler is set again on each bind, so a recycled holder reports the asset now
        // at its position; with no listener a tap does nothing.
        holder.itemView.setOnClickListener {
            listener?.onAssetSelected(item)
        }
    }

    override fun getItemCount() = coins.size
}
