/*
 * Shows a paged list of fiat transactions in rows built from the transaction row layout with
 * FiatTransactionViewHolder. The diff callback matches rows by id and redraws one only when equals
 * reports new contents. The click listener is held through a WeakReference, so the adapter does
 * not keep its owner alive; each bind passes the item to the holder's view model and routes row
 * clicks to that listener if it still exists.
 */
package com.callavik.callavik.ui.wallets.detail.transactions

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionViewHolder
import java.lang.ref.WeakReference
import javax.inject.Inject

open class FiatTransactionAdapter @Inject constructor() :
    PagedListAdapter<FiatTransaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface OnFiatTransactionClickListener {
        fun onTransactionClicked(transaction: FiatTransaction)
    }

    /**
     * Two nulls are possible: no reference has been set, or the object it pointed to has been
     * collected. In either case a click does nothing.
     */
    var listener: WeakReference<OnFiatTransactionClickListener>? = null

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FiatTransaction>() {

            override fun areItemsTheSame(oldItem: FiatTransaction, newItem: FiatTransaction) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FiatTransaction, newItem: FiatTransaction) =
                    oldItem == newItem
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FiatTransactionViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.row_transaction,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, randomPosition: Int) {
        // A null from getItem marks a placeholder for a page that is not loaded yet, so binding is
        // skipped.
        val item = getItem(randomPosition)
        if (item != null) {
            val holder = viewHolder as FiatTransactionViewHolder
            holder.viewModel.bind(item)
            viewHolder.itemView.setOnClickListener {
                // get() is called on each click, not cached at bind time, so a collected listener
                // is never called.
                listener?.get()?.onTransactionClicked(item)
            }

            // This is called after bind so the update made above is applied during
            // this bind.
            holder.executePendingBindings()
        }
    }
}
