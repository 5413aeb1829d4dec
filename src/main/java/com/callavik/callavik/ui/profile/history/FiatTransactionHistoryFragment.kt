/*
 * Shows a paged list of fiat transactions and opens TransactionDetailsActivity for the one the
 * user clicks. On view creation it binds the empty-state model, gives a FiatTransactionAdapter a
 * weak reference to itself as listener, and observes the view model's transactions. Each emitted
 * PagedList is submitted, and a delayed check then sets the loading flag. onResume invalidates the
 * data source to reload, and onDestroyView clears the weak reference.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.Observer
import android.arch.paging.PagedList
import android.os.Bundle
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.databinding.HistoryBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.transactions.FiatTransactionAdapter
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class FiatTransactionHistoryFragment : BaseFragment2<HistoryBinding,
    FiatTransactionsViewModel>(), HistoryView, FiatTransactionAdapter.OnFiatTransactionClickListener {

  override fun onTransactionClicked(transaction: FiatTransaction) {

    // The clicked transaction travels as a Parcelable under TransactionDetailsActivity.extraKey.
    navigator.openActivityWithExtras(TransactionDetailsActivity::class.java,
        Bundle().apply { putParcelable(TransactionDetailsActivity.extraKey, transaction)})



  }


  override fun getLayoutId(): Int = R.layout.fragment_history

  @Inject
  lateinit var navigator: Navigator

  override fun initViews() {
    // Injects navigator and emptyViewModel. Both are lateinit and throw if they are read before
    // this runs.
    fragmentComponent.inject(this)
  }

  lateinit var adapter: FiatTransactionAdapter

  @Inject
  lateinit var emptyViewModel: EmptyTransactionHistoryViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setVariable(BR.emptyState, emptyViewModel)

    this.adapter = FiatTransactionAdapter()
    // Wrapped in a WeakReference, so the adapter does not hold the fragment strongly.
    adapter.listener = WeakReference<FiatTransactionAdapter.OnFiatTransactionClickListener>(this)
    binding.tradeList.adapter = adapter




    observeTransactions()

  }


  override fun onDestroyView() {
    // Cleared before super.onDestroyView, so get() on the adapter's reference returns null from
    // then on.
    adapter.listener?.clear()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()

    // Reloads on every resume. It does nothing until a list has been emitted.
    viewModel.refresh()
  }

  private fun observeTransactions() {
    viewModel.transactions.observe(this, FiatTransactionListObserver())
  }


  private inner class FiatTransactionListObserver : Observer<PagedList<FiatTransaction>> {
    override fun onChanged(pagedList: PagedList<FiatTransaction>?) {
      updateList(pagedList)

    }


    fun updateList(pagedList: PagedList<FiatTransaction>?) {
      if (pagedList != null) {
        adapter.submitList(pagedList)
        // Waits 1200 ms so itemCount can catch up with the submitted list. loading is true only
        // when both the adapter and this list are empty.
        binding.tradeList.postDelayed({
          Timber.d("Post delayed: adapter count: %d", adapter.itemCount)
          viewModel.loading.set(adapter.itemCount == 0 && pagedList.isEmpty())
        }, 1200)

      }

    }
  }


}
