/*
 * Creates a new FiatTransactionDataSource2 on each create call, all sharing one API and
 * repository, and publishes the newest one through a LiveData.
 */
package com.callavik.callavik.data.paging

import android.arch.lifecycle.MutableLiveData
import android.arch.paging.DataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.remote.ApiService

class FiatTransactionDataSourceFactory2(private val api: ApiService, private val dataRepo: DataRepository): DataSource.Factory<Int, FiatTransaction>() {

    private val sourceLiveData = MutableLiveData<FiatTransactionDataSource2>()

    override fun create(): DataSource<Int, FiatTransaction> {
        val source = FiatTransactionDataSource2(api, dataRepo)
        // postValue delivers asynchronously on the main thread, so observers see the new source
        // after create returns.
        sourceLiveData.postValue(source)
        return source
    }
}
