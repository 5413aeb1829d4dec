/*
 * Moshi maps passport and id_card to document types, and UNKNOWN has no JSON name.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class VerificationDocument {
    @Json(name = "passport")
    PASSPORT,

    @Json(name = "id_card")
    ID_CARD,

    UNKNOWN
}
