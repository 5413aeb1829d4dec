/*
 * Backs the fiat history screen with a LiveData of PagedList<FiatTransaction> and a shared loading
 * flag. Pages of 25 items come from FiatTransactionDataSourceFactory2, which is built on api and
 * dataRepo. refresh() invalidates the current data source so that a new list is emitted.
 * disposables is cleared on detach.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.databinding.ObservableField
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.paging.FiatTransactionDataSourceFactory2
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FiatTransactionsViewModel @Inject
constructor(private val api: ApiService, private val dataRepo: DataRepository) : BaseViewModel<HistoryView>(), TransactionHistoryContract {
  private val disposables = CompositeDisposable()
  override val loading: ObservableField<Boolean> = ObservableField(false)


  private val dataSourceFactory: DataSource.Factory<Int, FiatTransaction> = FiatTransactionDataSourceFactory2(api, dataRepo)

  // The page size is 25. Loading begins once the fragment observes this LiveData.
  val transactions: LiveData<PagedList<FiatTransaction>> = LivePagedListBuilder<Int, FiatTransaction>(
      dataSourceFactory, 25).build()

  fun refresh() {
    // The safe calls make this a no-op before the first list exists.
    transactions.value?.dataSource?.invalidate()
  }

  override fun detach() {
    super.detach()
    disposables.clear()
  }
}
