/*
 * Value-equal data class of two counts and an earned amount, parcelable through a
 * PaperParcel-generated creator.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TellAFriendStats(
    val sent: Int,
    val accepted: Int,
    val earned: Double
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelTellAFriendStats.CREATOR
    }
}
