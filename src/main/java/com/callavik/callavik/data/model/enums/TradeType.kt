/*
 * Moshi maps the JSON strings sell, buy and unknown to trade types.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class TradeType {
    @Json(name = "sell")
    SELL,

    @Json(name = "buy")
    BUY,

    @Json(name = "unknown")
    UNKNOWN
}
