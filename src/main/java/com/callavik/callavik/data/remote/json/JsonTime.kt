/*
 * Holds a timestamp both as a Date and as a unix string, and can be written to a Parcel.
 */
package com.callavik.callavik.data.remote.json

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
class JsonTime(val date_iso8601: Date, val unix: String) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsonTime> = PaperParcelJsonTime.CREATOR
    }
}
