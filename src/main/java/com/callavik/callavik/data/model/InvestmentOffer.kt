/*
 * Parcelable offer pairing a fiat amount, a coin amount and a price with two nullable wallets that
 * can be set after construction; parcel writing and CREATOR delegate to generated PaperParcel
 * code.
 */
package com.callavik.callavik.data.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class InvestmentOffer(
    val amountFiat: Double,
    val amountCryptocoin: Double,
    var assetWallet: BaseWallet? = null,
    var fiatWallet: FiatWallet? = null,
    val price: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelInvestmentOffer.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvestmentOffer> = PaperParcelInvestmentOffer.CREATOR
    }
}
