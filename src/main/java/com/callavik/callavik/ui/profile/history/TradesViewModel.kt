/*
 * Backs the trades history with a LiveData of PagedList<Trade> and a loading flag. Pages of 25
 * come from TradeDataSourceFactory, which is built on CallavikApi and dataRepo. This class never
 * invalidates the data source itself. disposables is cleared on detach.
 */
package com.callavik.callavik.ui.profile.history

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.databinding.ObservableField
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.paging.TradeDataSourceFactory
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TradesViewModel @Inject
constructor(private val api: CallavikApi, private val alerter: MessageDisplay, private val dataRepo: DataRepository) : BaseViewModel<HistoryView>(), TransactionHistoryContract {

  private val disposables = CompositeDisposable()
  override val loading: ObservableField<Boolean> = ObservableField(false)


  private val dataSourceFactory: DataSource.Factory<Int, Trade> = TradeDataSourceFactory(api, dataRepo)

  // The page size is 25. The LiveData starts loading when it is observed.
  val trades: LiveData<PagedList<Trade>> = LivePagedListBuilder<Int, Trade>(
      dataSourceFactory, 25).build()

  override fun detach() {
    super.detach()
    disposables.clear()
  }
}
