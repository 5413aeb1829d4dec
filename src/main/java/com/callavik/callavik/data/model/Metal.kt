/*
 * Describes one metal asset as an Asset with CryptoFormattable support, carrying its price,
 * precision settings, trading limits, enable flags and recent price changes. Almost every
 * constructor value has a default, so only id and price must be given, and assetTypeName and
 * assetGroupName default to COMMODITY and METAL. Instances travel between Android components as
 * Parcels through PaperParcel, whose CREATOR for this class is exposed in the companion object.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.factory.AmountFormatter.CryptoFormattable
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.enums.AssetType
import com.callavik.callavik.data.model.interfaces.Asset
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class Metal(
        override var id: String,
        override var name: String = "",
        override var price: Double,
        override val symbol: String = "",
        override val precision: Int = 0,
        override val precisionForFiat: Int = 0,
        override val precisionForTx: Int = 0,
        override var color: Int = 0xFF000000.toInt(),
        override val minBuyEur: Double = 0.0,
        override val minSellEur: Double = 0.0,
        override val minWithdrawEur: Double = 0.0,
        override val logoUrl: String = "",
        override val buyEnabled: Boolean = false,
        override val sellEnabled: Boolean = false,
        override val withdrawEnabled: Boolean = false,
        override val depositEnabled: Boolean = false,
        override val transferEnabled: Boolean = false,
        override val unavailableReason: String? = null,
        override val maintenanceReason: String? = null,
        override var percentChangeIn24hr: String = "0.0",
        override var percentChangeIn1week: String = "0.0",
        override var percentChangeIn1month: String = "0.0",
        override var percentChangeIn1year: String = "0.0",
        override var euroChangeIn24hr: Double = 0.0,
        override var euroChangeIn1week: Double = 0.0,
        override var euroChangeIn1month: Double = 0.0,
        override var euroChangeIn1year: Double = 0.0,
        override val supportsDestinationTag: Boolean = false,
        override val extraInfo: String? = null,
        override val walletMinDeposit: Double = 0.0,
        override val walletSmallDepositFee: Double = 0.0,
        override val walletSmallDepositAmount: Double = 0.0,
        override val urlCheckTransaction: String? = "",
        override val urlCheckAdress: String? = "",
        override val sort: Int = 0,
        override val assetTypeName: AssetType? = AssetType.COMMODITY,
        override val assetGroupName: AssetGroup? = AssetGroup.METAL,
        override val allowVerified: Boolean = false,
        override val allowDocumented: Boolean = false,
        override val measurementUnit: String = "",
        override val supportedAppVersion: String? = null,
        override val ieoPhaseOpen: Boolean? = false) : Asset(), CryptoFormattable, PaperParcelable {

    companion object {
        @JvmField val CREATOR = PaperParcelMetal.CREATOR
    }

    // Lets a caller pick between the unit label and the display name: true returns
    // measurementUnit, false returns name.
    override fun getAssetSymbol(isMeasurementUnit: Boolean): String {
        return if (isMeasurementUnit) measurementUnit else name
    }
}
