/*
 * Parcelable savings limits: a min and a max, an optional list of preset amounts, and the nextAt
 * date.
 */
package com.callavik.callavik.data.model.savings

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
data class SavingsAmounts(
        var min: Double,
        var max: Double,
        var values: List<SavingsAmount>?,
        val nextAt: Date
): PaperParcelable {
    companion object {
        /**
         * CREATOR hands unparcelling to the PaperParcel-generated creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<SavingsAmounts> = PaperParcelSavingsAmounts.CREATOR
    }
}
