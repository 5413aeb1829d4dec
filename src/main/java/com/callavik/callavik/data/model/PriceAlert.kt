/*
 * Holds an alert on an asset's price in a fiat as an Android Parcelable; asset and fiat start null
 * and can be set later beside their ids.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.Asset
import java.util.Date
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class PriceAlert(
        val id: String,
        val amount: Double,
        val comparison: Comparison,
        var assetId: String,
        var asset: Asset? = null,
        var fiatId: String,
        var fiat: Fiat? = null,
        val createdAt: Date,
        val triggeredAt: Date?
): PaperParcelable {

    companion object {
        /**
         * Exposed as a static Java field so Android's Parcelable reading can find CREATOR.
         */
        @JvmField
        val CREATOR = PaperParcelPriceAlert.CREATOR
    }
}
