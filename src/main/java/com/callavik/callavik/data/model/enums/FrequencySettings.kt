/*
 * Holds fixed integer settings: 31 month days, 7 week days, and a minutes interval of 30.
 */
package com.callavik.callavik.data.model.enums

enum class FrequencySettings(val settings: Int) {
    MONTH_DAYS(31),
    WEEK_DAYS(7),
    MINUTES_INTERVAL(30)
}
