/*
 * Holds one page of trades together with its pagination info.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.PaginationInfo

class JsonTrades(val data: List<JsonTrade>,
                 val meta: PaginationInfo)
