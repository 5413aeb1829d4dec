/*
 * Pairs one page of asset transactions with its pagination info.
 */
package com.callavik.callavik.data.model

class AssetTransactions(
    val transactions: List<AssetTransaction>,
    val paginationInfo: PaginationInfo
)
