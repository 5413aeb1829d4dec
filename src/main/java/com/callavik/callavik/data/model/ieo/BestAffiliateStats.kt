/*
 * Parcelable record of a single earned amount, with its parceling code generated by PaperParcel.
 */
package com.callavik.callavik.data.model.ieo

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class BestAffiliateStats(
        val earned: Double) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelBestAffiliateStats.CREATOR
    }
}
