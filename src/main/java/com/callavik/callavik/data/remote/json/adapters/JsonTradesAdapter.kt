/*
 * Moshi adapter that converts each JsonTrades.data entry with a new JsonTradeAdapter and keeps the
 * list order. It wraps the results and the unchanged meta in Trades.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Trades
import com.callavik.callavik.data.remote.json.JsonTrades
import com.squareup.moshi.FromJson

class JsonTradesAdapter {
    @FromJson
    fun fromJson(data: JsonTrades): Trades {
        val trades: MutableList<Trade> = mutableListOf()
        data.data.forEach {
            trades.add(JsonTradeAdapter().fromJson(it))
        }

        return Trades(trades, data.meta)
    }
}
