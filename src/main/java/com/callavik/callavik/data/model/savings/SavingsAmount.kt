/*
 * Parcelable savings amount that pairs a value with a flag marking it as the maximum.
 */
package com.callavik.callavik.data.model.savings

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SavingsAmount(
        val value: Double,
        val isMax: Boolean
): PaperParcelable {
    companion object {
        /**
         * Android reads this static field to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<SavingsAmount> = PaperParcelSavingsAmount.CREATOR
    }
}
