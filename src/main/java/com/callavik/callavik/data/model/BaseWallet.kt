/*
 * Abstract wallet contract; subclasses supply balances and flags, and the base derives IEO and
 * swap checks from the optional asset.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable

import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.interfaces.Identifiable

abstract class BaseWallet : Parcelable, Identifiable {
    abstract val balance: Double
    abstract val pendingTransactionCount: Int
    abstract val cryptocoinId: String
    abstract var asset: Asset?
    abstract val assetWallet: BaseWallet?
    abstract val isDefault: Boolean
    abstract val isCryptocoinWallet: Boolean
    abstract val isEmpty: Boolean
    abstract val isCommodityWallet: Boolean
    abstract val deleted: Boolean
    abstract fun euroBalance(): Double

    /**
     * A missing asset counts as not IEO.
     */
    fun isIeoWallet(): Boolean = asset?.ieoPhaseOpen ?: false

    /**
     * Needs no IEO phase, euroBalance strictly above minSellEur, and buying enabled; with no
     * asset, buyEnabled defaults to false, so the result is false.
     */
    fun canSwap(): Boolean {
        return !(asset?.isInIeoPhase() ?: false) && euroBalance() > (asset?.minSellEur
            ?: 0.0) && (asset?.buyEnabled ?: false)
    }
}
