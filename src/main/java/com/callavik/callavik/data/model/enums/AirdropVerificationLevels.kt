/*
 * Moshi maps the JSON strings unverified, documented and verified to these airdrop verification
 * levels.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class AirdropVerificationLevels {
    @Json(name = "unverified")
    UNVERIFIED,

    @Json(name = "documented")
    DOCUMENTED_VERIFIED,

    @Json(name = "verified")
    FULLY_VERIFIED
}
