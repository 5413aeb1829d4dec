/*
 * Shows a paged list of crypto transactions, each row inflated from the transaction row layout
 * into a TransferViewHolder. The paging library takes items from getItem and uses the diff
 * callback below to find which rows changed when a new list arrives. Each bind hands the
 * transaction to the row's view model, sets a click handler that passes the same transaction to
 * the listener, and then flushes pending bindings.
 */
package com.callavik.callavik.ui.wallets.detail.transactions

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransferViewHolder
import javax.inject.Inject

open class CryptoTransactionAdapter @Inject constructor() :
    PagedListAdapter<CryptoTransaction, RecyclerView.ViewHolder>(
        DIFF_CALLBACK) {

    companion object {

        /**
         * Rows with equal ids count as one item, and equals decides whether its contents changed,
         * so a transaction that keeps its id is redrawn in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CryptoTransaction>() {

            override fun areItemsTheSame(oldItem: CryptoTransaction, newItem: CryptoTransaction) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CryptoTransaction, newItem: CryptoTransaction) =
                    oldItem == newItem
        }
    }

    interface OnCryptoTransactionClickListener {
        fun onTransactionClicked(transaction: CryptoTransaction)
    }

    /**
     * Read when a row is clicked rather than when it is bound, so a listener set later still
     * reaches rows already on screen; while null, clicks do nothing.
     */
    var listener: OnCryptoTransactionClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransferViewHolder(LayoutInflater.from(viewGroup.context).inflate(
                R.layout.row_transaction, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, randomPosition: Int) {
        // getItem gives null for a placeholder whose page has not loaded yet, so that row is
        // skipped until the paging library rebinds it with data.
        val item = getItem(randomPosition)
        if (item != null) {
            val holder = viewHolder as TransferViewHolder
            holder.viewModel.bindTransaction(item)
            viewHolder.itemView.setOnClickListener {
                listener?.onTransactionClicked(item)
            }

            holder.executePendingBindings()
        }
    }
}
