/*
 * Holds one trade offer, with its fiat and cryptocoin amounts, trade type, price, expiry and
 * server time, and makes it Parcelable by handing the writing to the generated PaperParcelOffer.
 * The wallet ids are always set, while the wallet objects may be null.
 */
package com.callavik.callavik.data.model

import android.os.Parcel
import android.os.Parcelable

import com.callavik.callavik.data.model.enums.TradeType

import paperparcel.PaperParcel

import java.util.Date

@PaperParcel
data class Offer(
    val id: String,
    val amountFiat: Double,
    val amountCryptocoin: Double,
    val type: TradeType,
    var cryptocoinWalletId: String,
    var cryptoWallet: CryptoWallet? = null,
    var fiatWalletId: String,
    var fiatWallet: FiatWallet? = null,
    var expiresAt: Date,
    val price: Double,
    val serverTime: Date
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelOffer.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelOffer.writeToParcel(this, dest, flags)
    }
}
