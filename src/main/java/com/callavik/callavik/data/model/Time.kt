/*
 * Holds one moment as two strings, an ISO 8601 date and a Unix value, parcelable through
 * PaperParcel.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Time(
    val date_iso8601: String,
    val unix: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelTime.CREATOR
    }
}
