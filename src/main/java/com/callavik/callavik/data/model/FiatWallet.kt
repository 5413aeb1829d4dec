/*
 * Holds a fiat wallet's id, name, balance and linked fiat, and is made Parcelable through the
 * PaperParcel-generated CREATOR.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Identifiable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * isEmpty defaults from balance at construction, so 0.0 gives true and 0.01 gives false; callers
 * can still pass it or set it later.
 */
@PaperParcel
data class FiatWallet(override var id: String, override var name: String, val balance: Double, var fiatId: String, var fiat: Fiat? = null, var isDefault: Boolean = false, val pendingTransactionCount: Int = 0, var isEmpty: Boolean = balance == 0.0) : Identifiable, PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiatWallet> = PaperParcelFiatWallet.CREATOR
    }
}
