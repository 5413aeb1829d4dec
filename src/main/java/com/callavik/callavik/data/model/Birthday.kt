package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

/**
 * Birthday dto which contains the date of birth in different formats
 *
 * @property date_iso8601 The date of birth as a date
 * @property unix         The date of birth in unix format
 */
@PaperParcel
data class Birthday(
        val date_iso8601: Date,
        val unix: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Birthday> = PaperParcelBirthday.CREATOR
    }
}
