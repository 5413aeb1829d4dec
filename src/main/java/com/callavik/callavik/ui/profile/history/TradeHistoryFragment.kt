/*
 * Shows the user's trades as a paged list, opens a detail screen when a trade is tapped, and works
 * out the empty state once the list has settled. The @Inject fields are filled in initViews and
 * must be set before onViewCreated uses emptyViewModel and navigator. onViewCreated binds the
 * empty-state model, wires a TradeAdapter into tradeList and then starts observing
 * viewModel.trades. Each non-null PagedList goes to the adapter, and 800 ms later the loading flag
 * is recomputed. The observers are removed again in onDestroyView.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.Observer
import android.arch.paging.PagedList
import android.os.Bundle
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.databinding.HistoryBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.transactions.TradeAdapter
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class TradeHistoryFragment : BaseFragment2<HistoryBinding,
        TradesViewModel>(), HistoryView, TradeAdapter.OnTradeClickListener {

    @Inject
    lateinit var emptyViewModel: EmptyTransactionHistoryViewModel

    @Inject
    lateinit var navigator: Navigator
    lateinit var adapter: TradeAdapter

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_history


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(BR.emptyState, emptyViewModel)
        adapter = TradeAdapter()
        // The adapter holds the fragment only through a weak reference, so a long-lived adapter
        // does not keep the fragment reachable.
        adapter.listener = WeakReference(this)
        binding.tradeList.adapter = adapter

        observeTrades()
    }

    private fun observeTrades() {
        // The fragment itself is the lifecycle owner, and every emitted list passes through a new
        // TradeListObserver.
        viewModel.trades.observe(this, TradeListObserver())
    }

    override fun onTradeClicked(trade: Trade) {
        super.onTradeClicked(trade)
        val bundle = Bundle()
        bundle.putParcelable(TransactionDetailsActivity.extraKey, trade)
        navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        // The observer is tied to the fragment, not its view, so it outlives the view; removing it
        // here stops a second observer being added when onViewCreated runs again.
        viewModel.trades.removeObservers(this)
        super.onDestroyView()
    }

    inner class TradeListObserver : Observer<PagedList<Trade>?> {
        override fun onChanged(trades: PagedList<Trade>?) {
            submitTrades(trades)
        }
        fun submitTrades(trades: PagedList<Trade>?) {
            // A null list is ignored: the adapter keeps its current list and no empty-state check
            // is scheduled.
            if (trades != null) {
                adapter.submitList(trades)
                // give the adapter time to apply the list before checking for an empty state
                val sleepRunnable = EmptyStateUpdater(trades)
                // The runnable is posted on the list view, so it runs on the main thread; each new
                // list schedules its own check.
                binding.tradeList.postDelayed(sleepRunnable, 800)
            }
        }

        inner class EmptyStateUpdater(private val trades: PagedList<Trade>): Runnable {
            override fun run() {
                Timber.d("Post delayed: adapter count: %d", adapter.itemCount)
                // Loading is set to true only when the adapter shows no rows and the submitted
                // list is empty; for example, 0 rows and an empty list give true, and a single
                // trade gives false.
                viewModel.loading.set(adapter.itemCount == 0 && trades.isEmpty())
            }
        }
    }
}
