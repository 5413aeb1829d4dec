/*
 * Describes a priced buy or sell offer trading a crypto amount against fiat, with an expiry and
 * the server time; parcelling is delegated to PaperParcel-generated code.
 */
package com.callavik.callavik.data.model

import android.os.Parcel
import android.os.Parcelable

import com.callavik.callavik.data.model.enums.TradeType

import java.util.Date

import paperparcel.PaperParcel

@PaperParcel
data class AssetOffer(
    val id: String,
    val amountFiat: Double,
    val amountCryptocoin: Double,
    val type: TradeType,
    var assetWallet: BaseWallet? = null,
    var fiatWalletId: String,
    var fiatWallet: FiatWallet? = null,
    var expiresAt: Date,
    val price: Double,
    val serverTime: Date
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Writing goes through the generated writer, and CREATOR reads the parcel back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAssetOffer.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR = PaperParcelAssetOffer.CREATOR
    }
}
