/*
 * Pairs one page of transaction records with the pagination metadata that describes it.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.PaginationInfo

class JsonCryptoTransactions(
        val data: List<JsonTransaction>,
        val meta: PaginationInfo
)
