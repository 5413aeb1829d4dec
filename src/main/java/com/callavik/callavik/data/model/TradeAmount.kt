/*
 * Pairs a crypto and fiat amount; only isMax can change after construction.
 */
package com.callavik.callavik.data.model

data class TradeAmount(
        val crypto: Double = 0.0,
        val fiat: Double,
        var isMax: Boolean = false)
