/*
 * Bundles swap minimums with three SwapRate pairs, made Parcelable through PaperParcel's generated
 * adapter.
 */
package com.callavik.callavik.data.model.swap

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SwapAmounts(
    var sourceMinimumToSwap: Double = 0.0,
    var targetMinimumToSwap: Double = 0.0,
    val swapSourceTargetRate: SwapRate,
    val swapTargetSourceRate: SwapRate,
    val wallet: SwapRate
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwapAmounts> = PaperParcelSwapAmounts.CREATOR
    }
}
