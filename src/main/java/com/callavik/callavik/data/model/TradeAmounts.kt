/*
 * Groups a list of default TradeAmounts with wallet, price and limit amounts; the three minimums
 * may be null, the two maximums may not.
 */
package com.callavik.callavik.data.model

data class TradeAmounts(
        val defaults: List<TradeAmount>,
        val wallet: TradeAmount,
        val price: TradeAmount,
        val minimum: TradeAmount?,
        val minimum_internal: TradeAmount?,
        val minimum_external: TradeAmount?,
        val maximum_external: TradeAmount,
        val maximum_internal: TradeAmount
)
