/*
 * Kinds of terms documents, each read from and written as the snake_case name in its @Json
 * annotation.
 */
package com.callavik.callavik.data.remote.json

import com.squareup.moshi.Json

enum class TermTypes {
    @Json(name = "group_policy") GROUP_POLICY,
    @Json(name = "callavik_terms") CALLAVIK_TERMS,
    @Json(name = "metal_terms") METAL_TERMS,
    @Json(name = "payment_terms") PAYMENT_TERMS,
    @Json(name = "payment_policy") PAYMENT_POLICY,
    /**
     * Matches the literal JSON value "unknown".
     */
    @Json(name = "unknown") UNKNOWN;
}
