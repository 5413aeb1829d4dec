/*
 * Moshi maps the JSON strings cryptocoin, commodity and stock to these asset types.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class AssetType {
    @Json(name = "cryptocoin")
    CRYPTOCOIN,

    @Json(name = "commodity")
    COMMODITY,

    @Json(name = "stock")
    STOCK
}
