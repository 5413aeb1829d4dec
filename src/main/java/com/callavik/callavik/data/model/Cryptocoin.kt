/*
 * Defines a coin-type asset record that fits the Asset abstraction and can be passed between
 * Android components as a Parcelable. Only id and price lack defaults, so a coin can be built from
 * those two values alone. Every other field falls back to a neutral default such as zero, false,
 * an empty string or null. The symbol lookup returns the same value whatever the caller asks for.
 */
package com.callavik.callavik.data.model

import android.graphics.Color
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.enums.AssetType
import com.callavik.callavik.data.model.ieo.Phase
import com.callavik.callavik.data.model.interfaces.Asset
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Cryptocoin(
        override var id: String,
        override var name: String = "",
        override var price: Double,
        override val symbol: String = "",
        override val precision: Int = 0,
        override val precisionForFiat: Int = 0,
        override val precisionForTx: Int = 0,
        override var color: Int = Color.BLACK,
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
        override val assetTypeName: AssetType? = AssetType.CRYPTOCOIN,
        override val assetGroupName: AssetGroup? = AssetGroup.COIN,
        override val allowVerified: Boolean = false,
        override val allowDocumented: Boolean = false,
        override val measurementUnit: String = "",
        override val supportedAppVersion: String? = null,
        override val ieoPhaseOpen: Boolean = false,
        val ieoPhases: List<Phase>? = listOf(),
        var availableStock: Double? = 200_000_000.0) : Asset(), PaperParcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelCryptocoin.CREATOR
    }

    // The serverSide flag is ignored: both true and false yield symbol, so the client and server
    // spellings are always the same for this type.
    override fun getAssetSymbol(serverSide: Boolean): String {
        return symbol
    }

}
