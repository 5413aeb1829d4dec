/*
 * Builds a new MetalTransactionDataSource whenever paging asks for one and publishes each new
 * instance through liveData, so observers can reach the source that is currently in use.
 */
package com.callavik.callavik.data.paging

import android.arch.lifecycle.MutableLiveData
import android.arch.paging.DataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.remote.ApiService

class MetalTransactionDataSourceFactory(
        private val api: ApiService,
        private val dataRepo: DataRepository
) : DataSource.Factory<Int, CryptoTransaction>()
{

    /**
     * Updated with postValue, which sets the value on the main thread, so create can run off the
     * main thread but observers may see the new source slightly later.
     */
    val liveData = MutableLiveData<MetalTransactionDataSource>()

    override fun create(): DataSource<Int, CryptoTransaction> {
        val MetalTransactionDataSource = MetalTransactionDataSource(api, dataRepo)
        liveData.postValue(MetalTransactionDataSource)
        return MetalTransactionDataSource
    }

}
