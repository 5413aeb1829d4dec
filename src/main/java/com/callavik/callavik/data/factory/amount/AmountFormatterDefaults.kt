package com.callavik.callavik.data.factory.amount

import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.interfaces.Asset

/**
 * formatAsset with the default flags. showAllDecimals raises the precision to the asset's own,
 * so no decimal the asset has is cut off.
 */
fun AmountFormatter.formatAssetWithDefaults(
    amount: Double,
    asset: Asset,
    precision: Int,
    showAllDecimals: Boolean = false
): String {
    val shownPrecision = if (showAllDecimals) maxOf(precision, asset.precision) else precision
    return formatAsset(amount, asset, shownPrecision)
}
