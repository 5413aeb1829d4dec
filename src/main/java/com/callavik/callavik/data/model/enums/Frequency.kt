/*
 * Moshi reads the JSON strings monthly, biweekly, weekly and daily into these frequencies, and
 * each constant also carries a capitalized title for display.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class Frequency(val title: String) {
    @Json(name = "monthly")
    MONTHLY("Monthly"),

    @Json(name = "biweekly")
    BIWEEKLY("Biweekly"),

    @Json(name = "weekly")
    WEEKLY("Weekly"),

    @Json(name = "daily")
    DAILY("Daily")
}
