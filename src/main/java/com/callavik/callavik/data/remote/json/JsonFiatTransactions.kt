/*
 * Wraps a page of transaction records, the same type the crypto list uses, with pagination
 * metadata.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.PaginationInfo

class JsonFiatTransactions(
        val data: List<JsonTransaction>,
        val meta: PaginationInfo
)
