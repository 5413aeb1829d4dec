/*
 * Maps a JsonSession to a Device.Session, keeping its id and reading its three timestamps.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Device
import com.callavik.callavik.data.remote.json.JsonSession
import com.squareup.moshi.FromJson

class JsonSessionAdapter {

    @FromJson
    fun fromJson(jsonSession: JsonSession): Device.Session {
        // Each timestamp comes from date_iso8601, with no null handling and no fallback time.
        return Device.Session(
            id = jsonSession.id,
            createdAt = jsonSession.attributes.created_at.date_iso8601,
            lastAction = jsonSession.attributes.last_action.date_iso8601,
            validTill = jsonSession.attributes.valid_till.date_iso8601
        )
    }

}
