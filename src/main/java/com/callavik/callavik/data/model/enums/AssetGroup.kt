/*
 * Moshi maps the JSON strings coin, token and metal to asset groups.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class AssetGroup {
    @Json(name = "coin")
    COIN,

    @Json(name = "token")
    TOKEN,

    @Json(name = "metal")
    METAL
}
