/*
 * Converts a JsonFiatTransactions page into FiatTransactions by decoding each entry and passing
 * meta through unchanged.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FiatTransactions
import com.callavik.callavik.data.remote.json.JsonFiatTransactions
import com.squareup.moshi.FromJson

class JsonFiatTransactionsAdapter {
    @FromJson
    fun fromJson(data: JsonFiatTransactions) = FiatTransactions(
            data.data.map {
                // A new transaction adapter, and with it a new JsonTagAdapter, is created for each
                // element.
                JsonFiatTransactionAdapter().fromJson(it)
            },
            data.meta)
}
