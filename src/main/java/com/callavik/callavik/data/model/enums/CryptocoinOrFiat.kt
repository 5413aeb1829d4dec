/*
 * Moshi maps the JSON strings cryptocoin, fiat and metal to these three constants.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class CryptocoinOrFiat {
    @Json(name = "cryptocoin")
    CRYPTOCOIN,

    @Json(name = "fiat")
    FIAT,

    @Json(name = "metal")
    METAL
}
