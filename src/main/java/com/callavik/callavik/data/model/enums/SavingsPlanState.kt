/*
 * Moshi maps the JSON strings active, paused, pending and canceled to savings plan states.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class SavingsPlanState {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "paused")
    PAUSED,

    @Json(name = "pending")
    PENDING,

    @Json(name = "canceled")
    CANCELED
}
