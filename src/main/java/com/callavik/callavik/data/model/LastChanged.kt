/*
 * Parcelable timestamp kept in two string forms, ISO 8601 and Unix, with no parsing or check that
 * they agree.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LastChanged(
    val date_iso8601: String,
    val unix: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LastChanged> = PaperParcelLastChanged.CREATOR
    }
}
