/*
 * Moshi maps six JSON verification states, from unverified through fraud, to these constants.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class VerificationStatus {

    @Json(name = "verified")
    VERIFIED,

    @Json(name = "documented")
    DOCUMENTED,

    @Json(name = "started")
    STARTED,

    @Json(name = "fraud")
    FRAUD,

    @Json(name = "unverified")
    UNVERIFIED,

    /**
     * The string pending_approval maps to PENDING, so the constant name does not match its JSON
     * string.
     */
    @Json(name = "pending_approval")
    PENDING,

    UNKNOWN
}
