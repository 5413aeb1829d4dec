/*
 * Moshi maps the JSON strings incoming and outgoing to a transaction's direction.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class TransactionDirection {
    @Json(name = "incoming")
    INCOMING,

    @Json(name = "outgoing")
    OUTGOING
}
