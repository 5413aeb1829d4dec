/*
 * Feeds a RecyclerView with wallet transactions and trades grouped by formatted date, optionally
 * under date header rows and followed by a progress row. setItems and setTransactions turn model
 * objects into ItemViewType rows in the private items list, which getItemViewType, getItemCount
 * and onBindViewHolder then read by position. onCreateViewHolder maps each integer view type to a
 * holder class and layout. onBindViewHolder then casts the holder to the class that matches the
 * item's class, so the viewType each item reports must agree with that mapping. setLoading adds or
 * removes the progress row at the end of the same list, and clicks reach the listener only while
 * its weak reference still holds it.
 */
package com.callavik.callavik.ui.wallets.detail.transactions

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.formatDate
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.TransactionTime
import com.callavik.callavik.ui.wallets.detail.injection.providers.CryptoItemViewType
import com.callavik.callavik.ui.wallets.detail.injection.providers.DateHeaderItem
import com.callavik.callavik.ui.wallets.detail.injection.providers.DefaultItemViewType
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionItem
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.HeaderViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.ItemViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.ItemViewType
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeItemViewType
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionItem
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionViewHolder
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransferViewHolder
import java.lang.ref.WeakReference
import java.util.Comparator
import javax.inject.Inject

open class TransactionAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /* public methods ======================================================================================================================================================================================================== */


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view types: 5 metal transaction, 1 crypto transaction, 3 trade, 0 date header, 2 fiat transaction, anything else progress
        return when (viewType) {
            // Types 5, 1 and 3 share getTransactionLayout, so a subclass that overrides it changes
            // all three rows at once.
            5 -> TransactionViewHolder(LayoutInflater.from(viewGroup.context).inflate(getTransactionLayout(), viewGroup, false))
            1 -> TransferViewHolder(LayoutInflater.from(viewGroup.context).inflate(getTransactionLayout(), viewGroup, false))
            3 -> TradeViewHolder(LayoutInflater.from(viewGroup.context).inflate(getTransactionLayout(), viewGroup, false))
            0 -> HeaderViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_header, viewGroup, false))
            2 -> FiatTransactionViewHolder(LayoutInflater.from(viewGroup.context).inflate(getTransactionRowLayout(), viewGroup, false))
            else -> ItemViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_progress, viewGroup, false))
        }
    }

    /**
     * Binds by the item's class rather than by its view type, and each branch casts the holder, so
     * an item whose viewType disagrees with its class ends in a ClassCastException. A
     * DefaultItemViewType progress row matches no branch and is left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when(item) {
            is DateHeaderItem -> with(viewHolder as HeaderViewHolder) {
                viewModel.bindDate(item.date)
                executePendingBindings()
            }
            is TransactionItem -> with(viewHolder as TransferViewHolder) {
                viewModel.bindTransaction(item.transaction)
                // The click listener is set again on every bind because holders are recycled and
                // would otherwise keep the previous item's callback. If no listener was set, or
                // its weak reference has been cleared, the click does nothing.
                viewHolder.itemView.setOnClickListener { listener?.get()?.onTransactionClick(item.transaction) }
                executePendingBindings()
            }
            is CryptoItemViewType -> viewHolder
                .apply {
                    this as TransactionViewHolder
                    viewModel.bindTransaction(item.transaction)
                    viewHolder.itemView.setOnClickListener { listener?.get()?.onTransactionClick(item.transaction) }

                    executePendingBindings()
                }
            is TradeItemViewType -> viewHolder.also {
                it as TradeViewHolder
                // Trade rows call updateTrade and report clicks to onTradeClick instead of
                // onTransactionClick.
                it.viewModel.updateTrade(item.trade)
                viewHolder.itemView.setOnClickListener { listener?.get()?.onTradeClick(item.trade) }

                it.executePendingBindings()
            }
            is FiatTransactionItem -> viewHolder
                .apply {
                    this as FiatTransactionViewHolder
                    viewModel.bind(item.transaction)
                    viewHolder.itemView.setOnClickListener { listener?.get()?.onTransactionClick(item.transaction) }
                    executePendingBindings()
                }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Shows or hide progress row.
     */
    fun setLoading(loading: Boolean) {
        // The progress row is recognised only as a DefaultItemViewType in last place, so repeated
        // calls with the same flag neither add a second row nor remove a real one.
        val isLoading = (items.isNotEmpty() && items.last() is DefaultItemViewType)
        when {
            loading && !isLoading -> {
                items.add(DefaultItemViewType())
                notifyItemInserted(itemCount - 1)
            }
            !loading && isLoading -> {
                items.removeAt(items.size - 1)
                // After the removal items.size equals the removed index: with three rows plus
                // progress, the list drops to three and position 3 is reported removed.
                notifyItemRemoved(items.size)
            }
        }
    }

    /**
     * Sets transaction listener.
     */
    fun setListener(listener: WeakReference<TransactionClickListener>) {
        // Held weakly, so the adapter does not keep the listener alive; the caller must hold a
        // strong reference elsewhere or clicks stop being delivered.
        this.listener = listener
    }

    /**
     * Returns transaction click listener.
     */
    fun getListener(): WeakReference<TransactionClickListener>? {
        return listener
    }

    /**
     * Set transactions items and trades.
     */
    fun setItems(transactions: List<Transaction>, trades: List<Trade>, clear: Boolean, showHeader: Boolean, limit: Int) {
        // Rows are built in this local list and moved into the adapter's list only at the end.
        val items = arrayListOf<ItemViewType>()

        // sort list with time, newest first
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val sorted = (arrayListOf<TransactionTime>()
                .apply {
                    // Trades and transactions are merged as TransactionTime so they can be ordered
                    // together by time.
                    addAll(trades)
                    addAll(transactions)
                })
                .sortedWith(DescendingTimeComparator())

        // By default the slice covers every entry and the row count has no cap.
        var limitToIndex = sorted.size - 1
        var limitSize = Int.MAX_VALUE

        // Trimming only applies when the list has more than limit + 1 entries. Example: 10 entries
        // with limit 5 gives limitToIndex 5 (a slice of 6) and limitSize 5. With 6 or fewer
        // entries, everything is kept and limitSize places no cap on the row count.
        if ((sorted.size - 1) > limit) {
            limitToIndex = Math.min(limit, sorted.size - 1)
            limitSize = Math.min(limit, sorted.size)
        }

        // groupBy keeps keys in order of first appearance, so date groups stay newest first and
        // each header takes the time of the newest entry in its group. Headers count toward
        // items.size. Example: ten entries on one date, limit 5, showHeader true. The slice holds
        // six, the header goes in at size 0, and rows are added until size 5, giving one header
        // and four rows.
        sorted
                .slice(0..limitToIndex)
                .groupBy { it.time.formatDate() }
                .forEach {
                    if (showHeader) {
                        if (items.size < limit - 1) {
                            items.add(DateHeaderItem(it.value[0].time))
                        } else {
                            // This label is the outer forEach, so the whole date group is skipped,
                            // rows included. Because items.size then stops changing, every later
                            // group is skipped as well.
                            return@forEach
                        }
                    }

                    it.value.forEach {
                        // Here the label is the inner forEach, so this skips one entry rather than
                        // stopping the loop. Once the cap is reached, every remaining entry is
                        // skipped in the same way.
                        if (items.size == limitSize) return@forEach
                        // Crypto transactions on a MetalWallet become CryptoItemViewType rows and
                        // other crypto transactions become TransactionItem rows. Anything that is
                        // neither crypto nor fiat is cast to Trade.
                        when (it) {
                            is CryptoTransaction -> if (it.cryptoWallet is MetalWallet) items.add(CryptoItemViewType(it)) else items.add(TransactionItem(it))
                            is FiatTransaction -> items.add(FiatTransactionItem(it))
                            else -> items.add(TradeItemViewType(it as Trade))
                        }

                    }
                }

        // With clear set, the whole list is replaced; otherwise the new rows are appended after
        // whatever rows are already present.
        if (clear) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            val originSize = this.items.size
            this.items.addAll(items)
            notifyDataSetChanged()
            notifyItemRangeInserted(originSize, items.size)
        }
    }

    /**
     * Set transactions items.
     */
    fun setTransactions(transactions: List<Transaction>, clear: Boolean, showHeader: Boolean) {
        // Unlike setItems, the input is neither merged, sorted nor trimmed. Groups follow the
        // order in which each formatted date first appears, and entries with the same date join
        // one group wherever they sit in the list.
        val items = arrayListOf<ItemViewType>()

        transactions
                .groupBy { it.time.formatDate() }
                .forEach {
                    if (showHeader) {
                        items.add(DateHeaderItem(it.value[0].time))
                    }

                    it.value.forEach {
                        when(it) {
                            is CryptoTransaction -> if (it.cryptoWallet is MetalWallet) items.add(CryptoItemViewType(it)) else items.add(TransactionItem(it))
                            else -> items.add(FiatTransactionItem(it as FiatTransaction))
                        }
                    }
                }

        if (clear) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            val originSize = this.items.size
            this.items.addAll(items)
            // Only the new range is announced, starting at the old size: appending four rows to
            // ten reports positions 10 to 13 as inserted.
            notifyItemRangeInserted(originSize, items.size)
        }
    }

    /**
     * Callback invoked when a transaction or trade row is clicked.
     */
    interface TransactionClickListener {

        /**
         * Called when transaction clicked.
         */
        fun onTransactionClick(transaction: Transaction) {}

        /**
         * Called when trade clicked.
         */
        fun onTradeClick(trade: Trade) {}
    }

    /**
     * Compares descending transactions time.
     */
    private class DescendingTimeComparator : Comparator<TransactionTime> {
        /**
         * The arguments are swapped in compareValues, so later times sort first.
         */
        override fun compare(a: TransactionTime, b: TransactionTime): Int = compareValues(b.time, a.time)
    }

    open fun getTransactionLayout(): Int {
        return R.layout.row_transaction
    }

    /**
     * Not open, so fiat rows keep this layout even when getTransactionLayout is overridden.
     */
    fun getTransactionRowLayout(): Int {
        return R.layout.row_transaction
    }

    /* local stored members ==================================================================================================================================================== */
    private val items = arrayListOf<ItemViewType>()
    /**
     * Stays null until setListener is called; getListener returns it unchanged.
     */
    private var listener: WeakReference<TransactionClickListener>? = null

}
