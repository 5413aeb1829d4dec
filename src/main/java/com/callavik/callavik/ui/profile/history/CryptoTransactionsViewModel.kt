/*
 * Backs the crypto history screen with a LiveData of PagedList<CryptoTransaction> and a loading
 * flag that the fragment sets. Pages of 25 items come from MetalTransactionDataSourceFactory,
 * which is built from api and dataRepo. refresh() invalidates the current list's data source, so
 * the builder creates a new one and emits a fresh list. disposables is cleared on detach.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.databinding.ObservableField
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.paging.MetalTransactionDataSourceFactory
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CryptoTransactionsViewModel @Inject
constructor(private val api: ApiService, private val alerter: MessageDisplay, private val dataRepo: DataRepository) : BaseViewModel<HistoryView>(), TransactionHistoryContract {

  private val disposables = CompositeDisposable()
  override val loading: ObservableField<Boolean> = ObservableField(false)


  private val dataSourceFactory: DataSource.Factory<Int, CryptoTransaction> = MetalTransactionDataSourceFactory(api, dataRepo)

  // The page size is 25. The LiveData starts loading only once it has an active observer.
  val transactions: LiveData<PagedList<CryptoTransaction>> = LivePagedListBuilder<Int, CryptoTransaction>(
      dataSourceFactory, 25).build()


  override fun detach() {
    super.detach()
    disposables.clear()
  }

  fun refresh() {
    // When no list has been emitted yet, value is null and the call is a no-op.
    transactions.value?.dataSource?.invalidate()
  }

}
