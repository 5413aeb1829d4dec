/*
 * Holds tell-a-friend sent, accepted and earned figures; the attributes object and each of its
 * values may be null.
 */
package com.callavik.callavik.data.remote.json.requests

data class JsonTellAFriendStats(
        val type: String,
        val attributes: JsonTellAFriendAttributes?
) {
    data class JsonTellAFriendAttributes(
            val sent: Int?,
            val accepted: Int?,
            val earned: Double?
    )
}
