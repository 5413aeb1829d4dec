/*
 * Holds one currency's display and conversion data (a rate to EUR, a minimum withdrawal in EUR,
 * logo URLs) and supplies the precision, symbol and unit that the formatter reads through
 * CryptoFormattable. It is parcelled through PaperParcel.
 */
package com.callavik.callavik.data.model

import android.graphics.Color
import android.os.Parcelable
import com.callavik.callavik.data.factory.AmountFormatter.CryptoFormattable
import com.callavik.callavik.data.model.interfaces.Identifiable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Fiat(override var id: String,
                override var name: String = "",
                override val precision: Int = 0,
                override val symbol: String = "",
                val toEurRate: Double,
                val logoUrl: String = "",
                val logoUrlWhite: String = "",
                val numCharRef: String = "",
                val minWithdrawEur: Double,
                val hasWallets: Boolean,
                override val measurementUnit: String = "") : CryptoFormattable, Identifiable, PaperParcelable {
    fun iconUrl() = logoUrl
    fun iconUrlWhite() = logoUrlWhite

    /**
     * Recomputed on every read: symbol "XAU" gets its own colour, and every other symbol shares
     * the second one.
     */
    val color: Int
        get() = when (symbol) {
            "XAU" -> Color.parseColor("#928054")
            else -> Color.parseColor("#557582")
        }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Fiat> = PaperParcelFiat.CREATOR
    }
}
