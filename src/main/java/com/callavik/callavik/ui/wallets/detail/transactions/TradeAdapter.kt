/*
 * Lists trades page by page in rows built from the transaction row layout with TradeViewHolder.
 * The diff callback treats trades with equal ids as one row and rebinds it when equals differs.
 * Each bind gives the trade to the holder's view model, then sets a click handler that reaches the
 * weakly held listener.
 */
package com.callavik.callavik.ui.wallets.detail.transactions

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeViewHolder
import java.lang.ref.WeakReference
import javax.inject.Inject

open class TradeAdapter @Inject constructor() : PagedListAdapter<Trade, RecyclerView.ViewHolder>(
        DIFF_CALLBACK) {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Trade>() {

            override fun areItemsTheSame(oldItem: Trade, newItem: Trade) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Trade, newItem: Trade) =
                oldItem == newItem
        }
    }

    interface OnTradeClickListener {
        /**
         * Has an empty default body, so implementers need not override it and a click then has no
         * effect.
         */
        fun onTradeClicked(transaction: Trade) {}
    }

    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, get()
     * yields null and clicks are dropped.
     */
    var listener: WeakReference<OnTradeClickListener>? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TradeViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.row_transaction,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val trade = getItem(position)
        // Placeholders for pages that are not loaded yet come back null and are left unbound.
        if (trade != null) {
            val holder = viewHolder as TradeViewHolder
            holder.viewModel.updateTrade(trade)
            viewHolder.itemView.setOnClickListener {
                listener?.get()?.onTradeClicked(trade)
            }

            holder.executePendingBindings()
        }
    }
}
