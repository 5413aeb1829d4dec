/*
 * Holds a provider's fee and limit numbers along with the id of its currency. The Fiat object
 * itself starts null and is mutable, so it can be attached after construction.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class FiatProviderDetails(
    val fix: Double,
    val percent: Double,
    val max: Double,
    val allowedPayoutAccounts: Int,
    val fiatId: String,
    var fiat: Fiat? = null,
    var savingsEnabled: Boolean? = false) : PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FiatProviderDetails> = PaperParcelFiatProviderDetails.CREATOR
    }
}
