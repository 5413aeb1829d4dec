/*
 * Builds a new TradeDataSource each time paging asks for one and posts it to liveData, so
 * observers can reach the current source; postValue delivers the value on the main thread.
 */
package com.callavik.callavik.data.paging

import android.arch.lifecycle.MutableLiveData
import android.arch.paging.DataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.remote.CallavikApi

class TradeDataSourceFactory(
        private val api: CallavikApi,
        private val dataRepo: DataRepository
) : DataSource.Factory<Int, Trade>()
{

    val liveData = MutableLiveData<TradeDataSource>()

    override fun create(): DataSource<Int, Trade> {
        val tradeDataSource = TradeDataSource(api, dataRepo)
        liveData.postValue(tradeDataSource)
        return tradeDataSource
    }

}
