package com.callavik.callavik.data

import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.interfaces.Asset

/**
 * Converts amounts through EUR with the rates of the master data: a fiat amount times the fiat's
 * toEurRate is EUR (EUR itself has the rate 1.0), and an asset's price is its EUR price.
 */
class CurrencyConverter {

    fun fiatToEur(amount: Double, fiat: Fiat): Double = amount * fiat.toEurRate

    fun eurToFiat(eur: Double, fiat: Fiat): Double = eur / fiat.toEurRate

    /** From one fiat currency to another, through EUR. */
    fun convertFiat(amount: Double, from: Fiat, to: Fiat): Double = eurToFiat(fiatToEur(amount, from), to)

    /** The value of an asset amount in the given fiat currency. */
    fun assetToFiat(amount: Double, asset: Asset, fiat: Fiat): Double = eurToFiat(amount * asset.price, fiat)

    /** How much of the asset the EUR amount buys at its current price. */
    fun eurToAsset(eur: Double, asset: Asset): Double = eur / asset.price
}
