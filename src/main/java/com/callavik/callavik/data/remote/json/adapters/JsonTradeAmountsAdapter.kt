/*
 * Moshi adapter that converts a JsonTradeAmounts payload into the TradeAmounts model. The
 * default_amounts group is a list and is mapped element by element. Every other attribute becomes
 * a single TradeAmount. Any missing object or crypto/fiat value becomes 0.0 instead of raising an
 * error.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.TradeAmount
import com.callavik.callavik.data.model.TradeAmounts
import com.callavik.callavik.data.remote.json.JsonTradeAmount
import com.callavik.callavik.data.remote.json.JsonTradeAmounts
import com.squareup.moshi.FromJson

class JsonTradeAmountsAdapter {
    @FromJson
    fun fromJson(jsonTradeAmounts: JsonTradeAmounts): TradeAmounts {
        // default_amounts goes through the list overload, and the other fields go through the
        // single nullable overload.
        val defaultAmounts = tradeAmountFromJson(jsonTradeAmounts.attributes.default_amounts)
        val price = tradeAmountFromJson(jsonTradeAmounts.attributes.price)
        val wallet = tradeAmountFromJson(jsonTradeAmounts.attributes.wallet)
        val minimum = tradeAmountFromJson(jsonTradeAmounts.attributes.minimum)
        val minimumInternal = tradeAmountFromJson(jsonTradeAmounts.attributes.minimum_internal)
        val minimumExternal = tradeAmountFromJson(jsonTradeAmounts.attributes.minimum_external)
        // Only the two maximum fields pass through maxTradeAmountFromJson, which adds a third
        // TradeAmount argument of true.
        val maximumExternal = maxTradeAmountFromJson(jsonTradeAmounts.attributes.maximum_external)
        val maximumInternal = maxTradeAmountFromJson(jsonTradeAmounts.attributes.maximum_internal)

        return TradeAmounts(
                defaults = defaultAmounts,
                wallet = wallet,
                price = price,
                minimum = minimum,
                minimum_internal = minimumInternal,
                minimum_external = minimumExternal,
                maximum_external = maximumExternal,
                maximum_internal = maximumInternal
        )
    }

    private fun tradeAmountFromJson(jsonTradeAmounts: List<JsonTradeAmount>): List<TradeAmount> {
        val result: MutableList<TradeAmount> = mutableListOf()
        // mapTo fills the new mutable list and returns that same list, so the result keeps the
        // JSON order.
        return jsonTradeAmounts.mapTo(result) { tradeAmountFromJson(it) }
    }

    private fun tradeAmountFromJson(jsonTradeAmount: JsonTradeAmount?): TradeAmount {
        // A null at any step gives 0.0, so a null jsonTradeAmount yields TradeAmount(0.0, 0.0).
        val crypto = jsonTradeAmount?.attributes?.crypto?.toDouble() ?: 0.0
        val fiat = jsonTradeAmount?.attributes?.fiat?.toDouble() ?: 0.0
        return TradeAmount(crypto, fiat)
    }

    /**
     * Same null-to-0.0 handling as tradeAmountFromJson, but the TradeAmount is built with true as
     * its third argument.
     */
    private fun maxTradeAmountFromJson(jsonTradeAmount: JsonTradeAmount?): TradeAmount {
        val crypto = jsonTradeAmount?.attributes?.crypto?.toDouble() ?: 0.0
        val fiat = jsonTradeAmount?.attributes?.fiat?.toDouble() ?: 0.0
        return TradeAmount(crypto, fiat, true)
    }

}
