/*
 * Groups trades with fiat and crypto transactions into one value, kept as three separate lists.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction

data class AdapterData(
        val trades: List<Trade>,
        val fiatTransactions: List<Transaction>,
        val cryptoTransactions: List<Transaction>
)
