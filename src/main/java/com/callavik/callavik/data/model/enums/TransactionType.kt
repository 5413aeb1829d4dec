/*
 * Moshi maps seven JSON strings, such as deposit, withdrawal and ico, to transaction types.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class TransactionType {
    @Json(name = "deposit")
    DEPOSIT,

    @Json(name = "withdrawal")
    WITHDRAWAL,

    @Json(name = "buy")
    BUY,

    @Json(name = "sell")
    SELL,

    @Json(name = "transfer")
    TRANSFER,

    @Json(name = "refund")
    REFUND,

    @Json(name = "ico")
    ICO,


    UNKNOWN
}
