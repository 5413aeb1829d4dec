/*
 * Creates a new FiatTransactionDataSource each time the Paging library asks for one, and all of
 * them share the same api and repository.
 */
package com.callavik.callavik.data.paging

import android.arch.lifecycle.MutableLiveData
import android.arch.paging.DataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.remote.ApiService

class FiatTransactionDataSourceFactory(private val api: ApiService,
                                       private val dataRepo: DataRepository) : DataSource.Factory<Int, CryptoTransaction>() {
    private val sourceLiveData = MutableLiveData<FiatTransactionDataSource>()

    override fun create(): DataSource<Int, CryptoTransaction> {
        val source = FiatTransactionDataSource(api, dataRepo)
        // postValue hands the value to the main thread later, so it may be observed after create
        // returns, and it can be called from a background thread.
        sourceLiveData.postValue(source)
        return source
    }
}
