package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.remote.json.JsonPriceAlert
import com.i.a.f
import com.i.a.y

class JsonPriceAlertsAdapter {

    @f
    fun fromJson(data: List<JsonPriceAlert>): List<PriceAlert> {
        val alerts = mutableListOf<PriceAlert>()

        // Each entry is mapped by a fresh single-alert adapter, keeping input order and size.
        for (alert in data) {
            alerts.add(JsonPriceAlertAdapter().fromJson(alert))
        }

        return alerts
    }

    /**
     * Serialization is unsupported, and any call throws.
     */
    @y
    fun toJson(data: List<PriceAlert>): List<JsonPriceAlert> {
        throw UnsupportedOperationException("Cannot serialize CoinPrices")
    }

}
