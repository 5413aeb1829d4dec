/*
 * Parcelable provider record with a display name, sort order, estimated waiting time and optional
 * token and URL, plus helpers for its icon and waiting-time label.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.R
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class IdentityProvider(
    val name: String,
    val displayName: String,
    val estimatedWaitingTime: Int,
    val sort: Int,
    val token: String?,
    val url: String?
) : PaperParcelable {

    /**
     * Only the two listed name values map to drawables. Any other name gives null, so callers must
     * handle a missing icon.
     */
    fun iconResid(): Int? = when (name) {
        "idnow" -> R.drawable.ic_idnow
        "identitytm" -> R.drawable.ic_identitytm
        else -> null
    }

    /**
     * Appends "m" to the raw number without rounding, so 15 gives "15m".
     */
    fun formattedWaitingTime(): String = "${estimatedWaitingTime}m"

    fun nameWithWaitingTime(): String {
        return displayName
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IdentityProvider> = PaperParcelIdentityProvider.CREATOR
    }
}
