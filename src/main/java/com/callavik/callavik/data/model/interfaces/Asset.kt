/*
 * Abstract base for an asset model that is parcelable, formattable through AmountFormatter as
 * crypto and identifiable by id and name. Subclasses supply per-operation enable flags, fee and
 * minimum limits, display precisions and market figures. Only two values are derived here: the
 * address field name and whether buying is allowed.
 */
package com.callavik.callavik.data.model.interfaces

import android.os.Parcelable
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.enums.AssetType

abstract class Asset: Parcelable, AmountFormatter.CryptoFormattable, Identifiable {
    abstract val assetTypeName: AssetType?
    abstract val logoUrl: String
    abstract val assetGroupName: AssetGroup?
    abstract fun getAssetSymbol(raw: Boolean = false): String
    abstract val extraInfo: String?
    fun addressName(): String {
        // Built from the inherited symbol, so "BTC" gives "btc_address"; Kotlin's lowercase()
        // ignores the device locale.
        return "" + symbol.lowercase() + "_address"
    }
    abstract val depositEnabled: Boolean
    abstract val sellEnabled: Boolean
    abstract val buyEnabled: Boolean
    abstract val transferEnabled: Boolean
    abstract val withdrawEnabled: Boolean
    abstract val walletSmallDepositFee: Double
    abstract val walletSmallDepositAmount: Double
    abstract val walletMinDeposit: Double
    abstract val maintenanceReason: String?
    abstract val precisionForFiat: Int
    abstract val precisionForTx: Int
    abstract val ieoPhaseOpen: Boolean?
    abstract val sort: Int
    abstract val allowDocumented: Boolean
    abstract val allowVerified: Boolean
    abstract val supportedAppVersion: String?
    abstract val unavailableReason: String?
    abstract val urlCheckTransaction: String?
    abstract val urlCheckAdress: String?
    abstract val supportsDestinationTag: Boolean
    abstract val minSellEur: Double
    abstract val minBuyEur: Double
    abstract val minWithdrawEur: Double
    /**
     * Market figures are mutable so they can be refreshed after construction; percentage changes
     * are strings, while euro changes are doubles.
     */
    abstract var price: Double
    abstract var color: Int
    abstract var percentChangeIn1week: String
    abstract var percentChangeIn1month: String
    abstract var percentChangeIn1year: String
    abstract var euroChangeIn1week: Double
    abstract var euroChangeIn1month: Double
    abstract var euroChangeIn24hr: Double
    abstract var euroChangeIn1year: Double
    abstract var percentChangeIn24hr: String
    fun isInIeoPhase(): Boolean {
        // A null phase flag counts as not being in the IEO phase.
        return ieoPhaseOpen ?: false
    }
    /**
     * An open IEO phase allows buying even when buyEnabled is false; otherwise buyEnabled decides.
     */
    val isAllowedToBuy: Boolean
        get() = if (isInIeoPhase()) true else buyEnabled
}
