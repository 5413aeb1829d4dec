/*
 * Builds a Rate from the open, high, low and close attributes of a JsonRate, converting each price
 * to Double.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.remote.json.JsonRate
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonRateAdapter {

    @FromJson
    fun fromJson(data: JsonRate): Rate {
        // value is taken from close. A missing price, or missing attributes, gives 0.0, and a
        // missing time gives the current time, so a partial record still produces a Rate.
        return Rate(
            value = data.attributes?.close?.toDouble() ?: 0.0,
            open = data.attributes?.open?.toDouble() ?: 0.0,
            high = data.attributes?.high?.toDouble() ?: 0.0,
            low = data.attributes?.low?.toDouble() ?: 0.0,
            time = data.attributes?.time?.date_iso8601 ?: Calendar.getInstance().time
        )
    }

}
