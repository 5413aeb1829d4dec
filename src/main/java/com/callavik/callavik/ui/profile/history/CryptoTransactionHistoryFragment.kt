/*
 * Shows a paged list of crypto transactions and opens TransactionDetailsActivity for the one the
 * user selects. On view creation it binds the empty-state model, attaches a
 * CryptoTransactionListAdapter with itself as listener, and observes the view model's transactions
 * LiveData. Each emitted PagedList is submitted to the adapter, and a delayed check then sets the
 * shared loading flag. On every resume, viewModel.refresh() invalidates the current data source,
 * so the list reloads whenever the fragment returns.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.Observer
import android.arch.paging.PagedList
import android.os.Bundle
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.databinding.HistoryBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.transactions.CryptoTransactionListAdapter
import timber.log.Timber
import javax.inject.Inject

class CryptoTransactionHistoryFragment : BaseFragment2<HistoryBinding,
    CryptoTransactionsViewModel>(), HistoryView, CryptoTransactionListAdapter.OnCryptoTransactionSelectListener {

  override fun getLayoutId(): Int = R.layout.fragment_history

  @Inject
  lateinit var navigator: Navigator

  override fun initViews() {
    // Fills navigator and emptyViewModel. Both are lateinit, so reading either before this runs
    // throws UninitializedPropertyAccessException.
    fragmentComponent.inject(this)
  }

  lateinit var adapter: CryptoTransactionListAdapter

  @Inject
  lateinit var emptyViewModel: EmptyTransactionHistoryViewModel

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first. It does nothing until a list has been emitted,
    // because refresh only invalidates an existing data source.
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Exposes the injected empty-state content to the layout's emptyState binding variable.
    binding.setVariable(BR.emptyState, emptyViewModel)

    this.adapter = CryptoTransactionListAdapter()
    adapter.listener = this
    binding.tradeList.adapter = adapter

    observeTransactions()
  }


  private fun observeTransactions() {
    // The fragment is the lifecycle owner, so updates are delivered only while it is started and
    // stop once it is destroyed.
    viewModel.transactions.observe(this, CryptoTransactionListObserver())
  }

  override fun onTransactionSelected(transaction: CryptoTransaction) {

    (Bundle().apply { putParcelable(TransactionDetailsActivity.extraKey, transaction) })
        .let {
          // The selected transaction is passed as a Parcelable under
          // TransactionDetailsActivity.extraKey.
          navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, it)
        }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private inner class CryptoTransactionListObserver : Observer<PagedList<CryptoTransaction>> {
    override fun onChanged(pagedList: PagedList<CryptoTransaction>?) {
      updateList(pagedList)
    }

    fun updateList(pagedList: PagedList<CryptoTransaction>?) {
      if (pagedList != null) {
        adapter.submitList(pagedList)
        // Waits 1600 ms, because itemCount can lag the submitted list while the adapter applies
        // it. loading becomes true only when both the adapter and this list are empty; otherwise
        // it is false. Each emission posts its own check, and earlier checks are not cancelled.
        binding.tradeList.postDelayed({
          Timber.d("Post delayed: adapter count: %d ", adapter.itemCount)
          viewModel.loading.set(adapter.itemCount == 0 && pagedList.isEmpty())
        }, 1600)
      }
    }
  }
}
