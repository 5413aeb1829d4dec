/*
 * Parcelable snapshot of one numbered phase, holding its price, maximum stock, amount sold, total
 * invested and start and end dates.
 */
package com.callavik.callavik.data.model.ieo

import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
data class Phase(
        val name: String,
        val price: Double,
        val number: Int,
        val maxStock: Double,
        val sold: Double,
        val totalInvested: Double,
        val startDate: Date,
        val endDate: Date) : PaperParcelable {
    companion object {
        /**
         * Static field that Android reads to rebuild a Phase from a Parcel.
         */
        @JvmField
        val CREATOR = PaperParcelPhase.CREATOR
    }
}
