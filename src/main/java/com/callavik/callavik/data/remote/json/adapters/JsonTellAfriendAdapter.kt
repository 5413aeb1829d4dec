/*
 * Maps the tell-a-friend statistics response to TellAFriendStats. Absent attributes or counts read
 * as 0, and absent earnings as 0.0.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.TellAFriendStats
import com.callavik.callavik.data.remote.json.requests.JsonTellAFriendStats
import com.squareup.moshi.FromJson

internal class JsonTellAfriendAdapter {
    @FromJson
    fun fromJson(data: JsonTellAFriendStats): TellAFriendStats = TellAFriendStats(
            sent = data.attributes?.sent ?: 0,
            accepted = data.attributes?.accepted ?: 0, earned = data.attributes?.earned ?: 0.0)
}
