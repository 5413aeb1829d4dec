/*
 * Holds a list of trades with its pagination info; not a data class.
 */
package com.callavik.callavik.data.model

class Trades(
        val trades: List<Trade>,
        val paginationInfo: PaginationInfo
)
