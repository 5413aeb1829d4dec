package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.json.CommodityPriceUpdates
import com.callavik.callavik.data.remote.json.JsonCommodity
import com.callavik.callavik.data.remote.json.JsonSocketCommodity
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A Moshi adapter for converting the json responses to entities.
 */
internal class JsonSocketMetalAdapter {

    /**
     * Every commodity becomes a Metal, typed as Asset to fit CommodityPriceUpdates. Missing change
     * percentages default to "0.0" and missing amounts to 0.0. avg_price gets no default.
     */
    private fun JsonCommodity.getMetal(): Asset = with(this) {
        return Metal(id = id, symbol = attributes.symbol, price = attributes.avg_price.toDouble(),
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
    fun fromJson(data: JsonSocketCommodity): CommodityPriceUpdates {
        val commodities = mutableListOf<Asset>()
        // A missing attributes block or commodities list gives an empty CommodityPriceUpdates,
        // never null.
        data.attributes?.commodities?.forEach { commodities.add(it.getMetal()) }

        return CommodityPriceUpdates(commodities)
    }

    /**
     * Writing an update is not supported. Moshi still needs this side, as it can't build one for
     * the list of Asset by itself, and without it no update is read.
     */
    @ToJson
    fun toJson(data: CommodityPriceUpdates): JsonSocketCommodity {
        throw UnsupportedOperationException("Cannot serialize CommodityPriceUpdates")
    }
}
