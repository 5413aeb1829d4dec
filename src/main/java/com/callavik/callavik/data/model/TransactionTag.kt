/*
 * Name and short-name tag that Android can parcel through code generated by PaperParcel.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TransactionTag(
        val name: String,
        val shortName: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransactionTag> = PaperParcelTransactionTag.CREATOR
    }
}
