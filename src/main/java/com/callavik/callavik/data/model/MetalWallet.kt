/*
 * Holds a balance of one metal asset. The asset slot accepts only a Metal or null, and the euro
 * value is the balance times that metal's price.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.Asset
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class MetalWallet(
        override var id: String,
        override var name: String = "",
        override val balance: Double,
        override val isDefault: Boolean,
        override val cryptocoinId: String,
        var _asset: Asset? = null,
        override val pendingTransactionCount: Int,
        override val deleted: Boolean
) : BaseWallet(), PaperParcelable {

    override var asset: Asset?
        get() = _asset as Metal?
        set(coin) {
            // Null clears the asset and any non-Metal Asset throws, so the getter's cast to Metal?
            // cannot fail.
            if (coin == null || coin is Metal) {
                _asset = coin
            } else {
                throw Exception("${coin.toString()} is not of type Metal")
            }
        }

    override val assetWallet: BaseWallet
        get() = this

    override fun euroBalance(): Double {
        // With no asset set the result is 0.0; otherwise, for example, 2.5 units at a price of
        // 40.0 give 100.0.
        return balance * (asset?.price ?: 0.0)
    }

    override val isEmpty: Boolean
        get() = balance == 0.0

    override val isCommodityWallet = true

    override val isCryptocoinWallet = false

    companion object {
        @JvmField val CREATOR = PaperParcelMetalWallet.CREATOR
    }
}
