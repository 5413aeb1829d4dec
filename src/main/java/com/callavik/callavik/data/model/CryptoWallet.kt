/*
 * Holds one cryptocoin wallet that can be passed through an Android Parcel by PaperParcel. The
 * asset property allows only a Cryptocoin or null, and euroBalance converts the balance using that
 * asset's price.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.Asset
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class CryptoWallet(
	override var id: String,
	override var name: String = "",
	override val balance: Double = 0.0,
	override val isDefault: Boolean = false,
	override val cryptocoinId: String,
	asset: Asset? = null,
	override val pendingTransactionCount: Int = 0,
	override val deleted: Boolean
) : BaseWallet(), PaperParcelable {
	var _asset = asset
	/**
	 * The setter throws if the value is any Asset other than Cryptocoin. This keeps the cast in
	 * the getter valid.
	 */
	override var asset: Asset?
		get() = _asset as Cryptocoin?
		set(value) {
			if (value is Cryptocoin?) {
				_asset = value
			} else throw Exception("$value is not of type Cryptocoin")
		}

	override val assetWallet: BaseWallet
		get() = this

	override val isCommodityWallet: Boolean
		get() = false

	override val isCryptocoinWallet: Boolean
		get() = true

	override val isEmpty: Boolean
		get() = balance == 0.0

	/**
	 * If there is no asset, the result is 0.0. For example, a balance of 2.0 at a price of 150.0
	 * gives 300.0.
	 */
	override fun euroBalance(): Double = balance * (asset?.price ?: 0.0)

	companion object {
		@JvmField val CREATOR = PaperParcelCryptoWallet.CREATOR
	}
}
