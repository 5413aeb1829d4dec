/*
 * Converts a socket price-update message into a PriceUpdates of Cryptocoin entities when Moshi
 * reads one. Moshi first builds the JsonSocketCryptoCoins shape and then hands it to fromJson,
 * which maps each coin entry through getCryptoCoin and keeps the coins in their original order.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.remote.json.JsonCryptocoin
import com.callavik.callavik.data.remote.json.JsonSocketCryptoCoins
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.squareup.moshi.FromJson

/**
 * A Moshi adapter for converting the json responses to entities.
 */
internal class JsonSocketCryptocoinAdapter {

    /**
     * Percent changes stay strings and default to "0.0", while amount changes are doubles that
     * default to 0.0. A coin with no change data for a period therefore shows zero for that period
     * instead of failing.
     */
    private fun JsonCryptocoin.getCryptoCoin(): Cryptocoin = with(this) {
        return Cryptocoin(id = id, symbol = attributes.symbol,
                price = attributes.avg_price.toDouble(),
                precision = attributes.precision_for_coins,
                percentChangeIn24hr = attributes.change_24h ?: "0.0", percentChangeIn1week = attributes.change_1w ?: "0.0",
                percentChangeIn1month = attributes.change_1m
                           ?: "0.0", percentChangeIn1year = attributes.change_1y ?: "0.0",
                euroChangeIn24hr = attributes.change_24h_amount
                                  ?: 0.0, euroChangeIn1week = attributes.change_1w_amount
                                                           ?: 0.0, euroChangeIn1month = attributes.change_1m_amount
                                                                                    ?: 0.0, euroChangeIn1year = attributes.change_1y_amount
                                                                                                             ?: 0.0)
    }

    @FromJson
    fun fromJson(data: JsonSocketCryptoCoins): PriceUpdates {
        val cryptocoins = mutableListOf<Cryptocoin>()
        // A message without attributes or without a coin list gives an empty PriceUpdates, not an
        // error.
        data.attributes?.cryptocoins?.forEach { cryptocoins.add(it.getCryptoCoin()) }

        return PriceUpdates(cryptocoins)
    }
}
