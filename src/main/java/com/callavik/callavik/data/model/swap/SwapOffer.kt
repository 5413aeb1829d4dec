/*
 * Holds source and target amounts with their wallet ids and an optional date, made Parcelable via
 * PaperParcel.
 */
package com.callavik.callavik.data.model.swap

import android.os.Parcelable

import java.util.Date

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Amounts default to 0.0 when omitted, while both wallet ids must be given.
 */
@PaperParcel
data class SwapOffer(
    val sourceAmount: Double = 0.0,
    val targetAmount: Double = 0.0,
    val targetWalletId: String,
    val sourceWalletId: String,
    val offerDate: Date?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwapOffer> = PaperParcelSwapOffer.CREATOR
    }
}
