/*
 * Pairs a transaction id with its attributes as one parcelable record.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class WalletTransaction (
        val attributes: WalletTransactionAttributes,
        val id: String
) : PaperParcelable {
    companion object {
        /**
         * Android unparcels through a static CREATOR field, and JvmField exposes this one as such.
         */
        @JvmField val CREATOR = PaperParcelWalletTransaction.CREATOR
    }
}
