/*
 * Turns JsonIeoPhase payloads, either single or as a list, into Phase models and substitutes
 * defaults when the attributes object or one of its fields is missing.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.ieo.Phase
import com.callavik.callavik.data.remote.json.JsonIeoPhase
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonIeoPhaseAdapter {
    @FromJson
    fun fromJson(data: JsonIeoPhase): Phase {
        val attributes = data.attributes
        // With null attributes the phase gets an empty name, price 0.0, number 1, and the current
        // time for both dates. The sixth argument is always 0.0.
        return Phase(attributes?.name ?: "",
                attributes?.price ?: 0.0,
                attributes?.phase_number ?: 1,
                attributes?.max_stock ?: 0.0,
                attributes?.current_sold ?: 0.0,
                0.0,
                attributes?.start_date?.date_iso8601 ?: Calendar.getInstance().time,
                attributes?.end_date?.date_iso8601 ?: Calendar.getInstance().time)
    }

    /**
     * Lets Moshi decode a JSON array of phases directly by applying the single-item overload to
     * each element.
     */
    @FromJson
    fun fromJson(data: List<JsonIeoPhase>): List<Phase> = data.map(::fromJson)

}
