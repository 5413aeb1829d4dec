/*
 * Pairs a source and a target Double with no defaults, made Parcelable through PaperParcel's
 * generated CREATOR.
 */
package com.callavik.callavik.data.model.swap

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SwapRate(
    val source: Double,
    val target: Double
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwapRate> = PaperParcelSwapRate.CREATOR
    }
}
