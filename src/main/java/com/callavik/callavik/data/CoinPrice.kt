package com.callavik.callavik.data

import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.interfaces.Asset

/**
 * A coin with its OHLC rates, as the all-coins OHLC call returns them. The coin is swapped for
 * the full asset once the master data is known.
 */
data class CoinPrice(
    var coin: Asset,
    val rates: List<Rate>
)
