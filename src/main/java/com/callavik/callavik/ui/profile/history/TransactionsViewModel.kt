/*
 * Supplies paged transactions for the history list, plus a loading flag that the view sets. Pages
 * come from a data source built from the API and repository, 25 items at a time. refresh
 * invalidates the current source so a fresh one reloads from the start.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.databinding.ObservableField
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.paging.FiatTransactionDataSourceFactory
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TransactionsViewModel @Inject internal constructor(
	private val api: ApiService,
	private val alerter: MessageDisplay,
	private val dataRepo: DataRepository
) : BaseViewModel<HistoryView>(), TransactionHistoryContract {

	private val disposables = CompositeDisposable()
	override val loading = ObservableField<Boolean>(false)

	private val factory: DataSource.Factory<Int, CryptoTransaction> = FiatTransactionDataSourceFactory(api, dataRepo)
	/**
	 * 25 is the page size; the LiveData publishes a new PagedList whenever its data source is
	 * invalidated.
	 */
	val transactions: LiveData<PagedList<CryptoTransaction>> = LivePagedListBuilder(factory, 25).build()

	override fun detach() {
		super.detach()
		disposables.clear()
	}

	fun refresh() {
		// Does nothing until the first list has been published.
		transactions.value?.dataSource?.invalidate()
	}
}
