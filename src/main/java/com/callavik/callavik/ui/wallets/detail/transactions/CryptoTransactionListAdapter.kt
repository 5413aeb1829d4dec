/*
 * Binds a paged list of crypto transactions to rows built from the transaction row layout, using
 * TransactionViewHolder. Diffing matches rows by id and then by equality, so only changed rows are
 * rebound. Each bind passes the item to the holder's view model, gives the row a click handler
 * that reports the selected transaction, and flushes pending bindings.
 */
package com.callavik.callavik.ui.wallets.detail.transactions

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionViewHolder
import javax.inject.Inject

class CryptoTransactionListAdapter @Inject constructor() :
        PagedListAdapter<CryptoTransaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CryptoTransaction>() {

            override fun areItemsTheSame(oldItem: CryptoTransaction, newItem: CryptoTransaction) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CryptoTransaction, newItem: CryptoTransaction) = oldItem == newItem
        }
    }

    interface OnCryptoTransactionSelectListener {
        fun onTransactionSelected(transaction: CryptoTransaction)
    }

    /**
     * Looked up at tap time, so it can be swapped after rows are bound; null means taps are
     * ignored.
     */
    var listener: OnCryptoTransactionSelectListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionViewHolder(LayoutInflater.from(viewGroup.context).inflate(
                R.layout.row_transaction, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null item is an unloaded placeholder, and its row keeps whatever it showed before.
        val item = getItem(position)
        if (item != null) {
            val holder = viewHolder as TransactionViewHolder
            holder.viewModel.bindTransaction(item)
            // The handler is set again on every bind because recycled rows must report the item
            // they show now, not the one they showed before.
            viewHolder.itemView.setOnClickListener {
                 listener?.onTransactionSelected(item)
            }

            holder.executePendingBindings()
        }
    }

}
