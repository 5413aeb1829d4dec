/*
 * Dashboard activity screen that lists recent transactions and trades and opens a details screen
 * on click. Activities reload on every resume and on swipe-to-refresh, and the loading flag drives
 * the refresh spinner. visibleItemCount starts at the page size of 5 and is recomputed once the
 * list container has been laid out. Each activities emission merges crypto and fiat transactions
 * and hands them, with the trades and the current visibleItemCount, to the adapter.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.databinding.DashboardBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class DashboardFragment : BaseFragment<DashboardBinding, DashboardActivityViewModel>(), TransactionAdapter.TransactionClickListener {
    val adapter = TransactionActivityRow()
    private val pageSize = 5
    /**
     * Only this fragment can change the count; it stays at 5 until updateVisibleItemCount runs.
     */
    var visibleItemCount = pageSize
        private set

    @Inject lateinit var emptyVm: ActivityEmptyViewModel

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_dashboard_activity_screen

    override fun onResume() {
        super.onResume()
        viewModel.loadActivities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment-scoped instance from the provider replaces the injected one, and that
        // instance is what the binding uses.
        ViewModelProviders.of(this, viewModelFactory).get(ActivityEmptyViewModel::class.java).let {
            emptyVm = it
            binding.emptyViewModel = emptyVm
        }
        observeViewModel()
        adapter.setListener(WeakReference(this))
        binding.recycleView.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable is set only while a context exists; the !! throws if the drawable
        // cannot be loaded.
        context?.let { dividerItemDecoration.setDrawable(it.getDrawable(R.drawable.divider)!!) }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadActivities()
        }

        binding.recycleView.addItemDecoration(dividerItemDecoration)
        // post runs after the container has been laid out, so its height is known.
        // super.onViewCreated is deferred into this runnable, so base-class setup runs only after
        // the count is computed.
        binding.listContainer.post {
            updateVisibleItemCount()
            super.onViewCreated(view, savedInstanceState)
        }
    }

    private fun observeViewModel() {
        viewModel.activities.observe(this, Observer {
            if (it != null) {
                val activityList: MutableList<Transaction> = ArrayList()
                activityList.addAll(it.cryptoTransactions)
                activityList.addAll(it.fiatTransactions)
                // visibleItemCount is read when the data arrives; an emission before the posted
                // runnable runs uses the default 5.
                adapter.setItems(activityList, it.trades, true, true, visibleItemCount)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.loading.observe(this, Observer { loading ->
            if (loading != null) binding.swipeRefreshLayout.isRefreshing = loading
        })
    }

    // number of 72dp rows that fit into the list container
    fun updateVisibleItemCount() {
        // Skipped when the fragment is detached, since resources needs a context.
        if (context == null) return

        val rowHeightDp = 72
        val rowHeightPx = rowHeightDp * resources.displayMetrics.density
        val viewWidth = resources.displayMetrics.widthPixels - 2 * resources.getDimension(R.dimen.onboarding_start_end_padding)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(viewWidth.toInt(), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.EXACTLY
        binding.listContainer.measure(widthSpec, heightSpec)
        // Uses the container's laid-out height. For example, 720 px at density 2.0 gives a row
        // height of 144 px and 5 rows, while 800 px gives 5.55, truncated to 5, so a partly
        // visible row is not counted.
        visibleItemCount = (binding.listContainer.height / rowHeightPx).toInt()
    }

    /**
     * Transactions and trades both open TransactionDetailsActivity, with the item as a parcelable
     * under the same extra key.
     */
    override fun onTransactionClick(transaction: Transaction) {
        val bundle = Bundle()
        bundle.putParcelable(TransactionDetailsActivity.extraKey, transaction)
        viewModel.navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
    }

    override fun onTradeClick(trade: Trade) {
        val bundle = Bundle()
        bundle.putParcelable(TransactionDetailsActivity.extraKey, trade)
        viewModel.navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
