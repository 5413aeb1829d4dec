/*
 * Moshi maps four JSON trade status strings to these constants.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class TradeStatus {
    @Json(name = "pending")
    PENDING,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "finished")
    FINISHED,

    @Json(name = "canceled")
    CANCELED,
    UNKNOWN
}
