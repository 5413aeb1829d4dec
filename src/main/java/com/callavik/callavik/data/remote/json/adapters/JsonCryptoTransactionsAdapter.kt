/*
 * Converts a page of parsed transactions into CryptoTransactions, mapping each entry in order and
 * passing the meta block through unchanged.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.CryptoTransactions
import com.callavik.callavik.data.remote.json.JsonCryptoTransactions
import com.squareup.moshi.FromJson

class JsonCryptoTransactionsAdapter {

    @FromJson
    fun fromJson(data: JsonCryptoTransactions) : CryptoTransactions {
        // A new JsonCryptoTransactionAdapter is created for each element, so no tag adapter is
        // shared across entries.
        return CryptoTransactions(
                data.data.map { transaction -> JsonCryptoTransactionAdapter().fromJson(transaction) },
                data.meta
        )
    }
}
