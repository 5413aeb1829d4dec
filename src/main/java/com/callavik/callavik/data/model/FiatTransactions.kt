/*
 * Pairs one page of fiat transactions with its pagination details.
 */
package com.callavik.callavik.data.model

class FiatTransactions (
    val transactions: List<FiatTransaction>,
    val paginationInfo: PaginationInfo
)
