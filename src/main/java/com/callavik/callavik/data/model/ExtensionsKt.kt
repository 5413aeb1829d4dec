/*
 * Adds helper extensions for fiat lists, wallet lists, wallets and assets.
 */
@file:JvmName("ExtensionsKt")

package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.Asset
import timber.log.Timber

fun List<Fiat>.symbolsString(separator: String): String =
	this.map { it.symbol }.joinToString(separator = separator)

/**
 * Groups wallets by coin id, with the groups in the order each id first appears.
 */
fun List<BaseWallet>.groupAndSort() = this.groupBy { it.cryptocoinId }.values.toList()

val List<BaseWallet>.metals: List<MetalWallet>
	get() = this.filter { it.isCommodityWallet }.map { it as MetalWallet }

/**
 * Default wallets come first and the rest follow by balance, highest first. Two default wallets
 * are also ordered by balance.
 */
fun List<BaseWallet>.sortByDefaultAndBalance(): List<BaseWallet> =
	this.sortedWith(Comparator { o1, o2 ->
		if (o1.isDefault && !o2.isDefault) return@Comparator Int.MIN_VALUE
		if (o2.isDefault && !o1.isDefault) return@Comparator Int.MAX_VALUE
		o2.balance.compareTo(o1.balance)
	})


val BaseWallet.isDeletable: Boolean
	get() = this.balance == 0.0 && !this.isDefault

val Asset.isTradeOnlyCoin: Boolean
	get() = !this.depositEnabled && !this.withdrawEnabled

/**
 * Returns true only when the app version is the same as or newer than supportedAppVersion. For
 * example, "1.4.0-DEBUG" against "1.3.9" gives [1,4,0] and [1,3,9], which differ first at 4 > 3,
 * so the result is true. A different number of parts returns false, and so does any part that is
 * not a number.
 */
fun Asset.isSupported(appVersion: String): Boolean {
	if (this.supportedAppVersion == null) return false

	try {
		val appVersionParts = appVersion.replace("-DEBUG", "").split(".").map { it.toInt() }
		val unsupportedAssetVersionParts = this.supportedAppVersion?.split(".")?.map { it.toInt() }

		if (appVersionParts.size == unsupportedAssetVersionParts?.size) {
			for ((index, value) in appVersionParts.withIndex()) {
				if (value < unsupportedAssetVersionParts.get(index)) {
					return false
				} else if (value > unsupportedAssetVersionParts.get(index)) {
					return true
				}
			}
		} else return false
	} catch (t: Throwable) {
		Timber.d(t, "error while comparing version numbers")
		return false
	}

	// All the parts were equal, so the versions are the same.
	return true
}

/**
 * isBestWallet below compares against the same literal, so the two checks have to change together.
 */
val Cryptocoin.isBest get() = id == "33"

val BaseWallet.isBestWallet get() = cryptocoinId == "33"
