/*
 * Comparison direction read by Moshi; UNKNOWN carries no explicit JSON name.
 */
package com.callavik.callavik.data.model

import com.squareup.moshi.Json

enum class Comparison {
    @Json(name = "GREATER")
    GREATER,
    @Json(name = "LESS")
    LESS,
    UNKNOWN
}
