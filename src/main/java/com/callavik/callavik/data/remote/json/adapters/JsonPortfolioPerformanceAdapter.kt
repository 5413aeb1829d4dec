/*
 * Turns a JsonPortfolioPerformance into a PortfolioPerformance by mapping each JSON value into a
 * PortfolioPerformance.Value. A null attribute list gives an empty series.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.remote.json.JsonPorfolioPerformanceValue
import com.callavik.callavik.data.remote.json.JsonPortfolioPerformance
import com.callavik.callavik.data.remote.json.requests.PortfolioPerformance
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonPortfolioPerformanceAdapter {

    @FromJson
    fun fromJson(
        json: JsonPortfolioPerformance
    ): PortfolioPerformance {
        return PortfolioPerformance(
            mapRemoteToBusiness(
                json.attributes ?: emptyList()
            )
        )
    }

    /**
     * Keeps the input order and length. A missing time becomes the current moment and a missing
     * value becomes 0.0, so incomplete entries are still included. Example: an entry with a time
     * and a null value gives (time, 0.0).
     */
    fun mapRemoteToBusiness(list: List<JsonPorfolioPerformanceValue>): List<PortfolioPerformance.Value> {
        val prices = ArrayList<PortfolioPerformance.Value>()
        for (price in list) {
            prices.add(
                PortfolioPerformance.Value(
                    price.time?.date_iso8601 ?: Calendar.getInstance().time,
                    price.value?.toDouble() ?: 0.0

                )
            )

        }
        return prices
    }

}
