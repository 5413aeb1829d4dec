/*
 * Describes a session by id with non-null creation, last-action and expiry JsonTime values.
 */
package com.callavik.callavik.data.remote.json

class JsonSession(
    val id: String,
    val attributes: JsonSessionAttributes
) {
    class JsonSessionAttributes(
        val created_at: JsonTime,
        val last_action: JsonTime,
        val valid_till: JsonTime
    )
}
