/*
 * Reads a map from coin symbol to candle entries and turns each entry into a CoinPrice that holds
 * a placeholder asset and its list of Rate values. fromJson only delegates to mapRemoteToBusiness,
 * and serialization back to JSON is refused.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.json.JsonCoinRate
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar

class JsonOhlcAllCoinsAdapter () {

    @FromJson
    fun fromJson(data: Map<String,List<JsonCoinRate.Coin>>?): List<CoinPrice> {
        return mapRemoteToBusiness(data)
    }

    /**
     * A null map yields an empty list. Otherwise there is one CoinPrice per map key, in the map's
     * iteration order.
     */
    fun mapRemoteToBusiness( rawData:  Map<String,List<JsonCoinRate.Coin>>?): List<CoinPrice> {


        val allCoinRates: MutableList<CoinPrice> = mutableListOf()

        rawData?.let { data ->
            data.mapTo(allCoinRates) { coin ->

                // placeholder asset that only carries the coin symbol
                val coinPriceEntity: Asset = Cryptocoin(id = "",
                        price = 0.0,
                        symbol = coin.key
                ) as Asset

                val coinRates: MutableList<Rate> = mutableListOf()


                // Values go to Rate by position in the order close, open, high, low, time. A
                // missing price becomes 0.0 and a missing time becomes the moment of parsing. map
                // runs here only to fill coinRates, which keeps the order of the JSON list.
                coin.value.map { rate ->

                    coinRates.add(Rate(
                            rate.attributes?.close?.toDouble() ?: 0.0,
                            rate.attributes?.open?.toDouble() ?: 0.0,
                            rate.attributes?.high?.toDouble() ?: 0.0 ,
                            rate.attributes?.low?.toDouble() ?: 0.0 ,
                            rate.attributes?.time?.date_iso8601 ?: Calendar.getInstance().time
                    ))
                }

                // For example, a key "BTC" with two entries gives a CoinPrice whose asset has
                // symbol BTC, an empty id and price 0.0, along with two rates.
                CoinPrice(coinPriceEntity, coinRates)

        } }

        return allCoinRates
    }

    @ToJson
    fun toJson(data: List<CoinPrice>): Map<String,List<JsonCoinRate.Coin>> {
        // Serializing a list of CoinPrice always throws.
        throw UnsupportedOperationException("Cannot serialize CoinPrices")
    }
}
