/*
 * Converts a list of JsonPriceAlert into PriceAlert objects in the same order, passing each
 * element to a new JsonPriceAlertAdapter.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.remote.json.JsonPriceAlert
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonPriceAlertsAdapter {

    @FromJson
    fun fromJson(data: List<JsonPriceAlert>): List<PriceAlert> {
        val alerts = mutableListOf<PriceAlert>()

        for (alert in data) {
            alerts.add(JsonPriceAlertAdapter().fromJson(alert))
        }

        return alerts
    }

    @ToJson
    fun toJson(data: List<PriceAlert>): List<JsonPriceAlert> {
        // Any Moshi attempt to write a List<PriceAlert> fails here with
        // UnsupportedOperationException.
        throw UnsupportedOperationException("Cannot serialize CoinPrices")
    }

}
