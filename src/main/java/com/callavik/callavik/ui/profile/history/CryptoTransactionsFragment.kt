/*
 * Lists crypto transactions as a paged list from TransactionsViewModel and opens a detail screen
 * when one is tapped. Injection happens in initViews. onViewCreated then sets the empty-state
 * model, builds the adapter with this fragment as its click listener, and starts observing. Each
 * resume asks the view model to reload.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.databinding.HistoryBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.transactions.CryptoTransactionAdapter
import javax.inject.Inject
import timber.log.Timber

class CryptoTransactionsFragment : BaseFragment2<HistoryBinding, TransactionsViewModel>(), HistoryView, CryptoTransactionAdapter.OnCryptoTransactionClickListener {

	@Inject
	internal lateinit var navigator: Navigator

	@Inject
	internal lateinit var emptyVm: EmptyTransactionHistoryViewModel
	lateinit var adapter: CryptoTransactionAdapter

	override fun getLayoutId(): Int =
		    R.layout.fragment_history

	override fun initViews() {
		fragmentComponent.inject(this)
	}

	override fun onResume() {
		super.onResume()
		viewModel.refresh()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.setVariable(BR.emptyState, emptyVm)

		adapter = CryptoTransactionAdapter().apply {
			listener = this@CryptoTransactionsFragment
		}
		binding.tradeList.adapter = adapter
		observeTransactions()
	}

	private fun observeTransactions() {
		viewModel.transactions.observe(this, Observer {
			if (it != null) {
				adapter.submitList(it)
				// After 1600 ms the loading flag is set to true only if both the adapter and the
				// received list are still empty, and to false otherwise.
				binding.tradeList.postDelayed({
					Timber.d("Post delayed: adapter count: %d ", adapter.itemCount)
					viewModel.loading.set(adapter.itemCount == 0 && it.isEmpty())
				}, 1600)
			}
		})
	}

	override fun onTransactionClicked(transaction: CryptoTransaction) {
		// The transaction is stored under the key TransactionDetailsActivity reads it back by.
		val bundle = Bundle()
		bundle.putParcelable(TransactionDetailsActivity.extraKey, transaction)
		navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
	}
}
