/*
 * Bundles crypto and fiat wallet transactions, trades and two untyped pending lists in one holder.
 */
package com.callavik.callavik.data.model

data class Activities(
    val walletTransactions: MutableList<CryptoTransaction>,
    val trades: MutableList<Trade>,
    val fiatWalletTransactions: MutableList<FiatTransaction>,
    val pendingWalletTransactions: List<Any>,
    val pendingFWTrasnactions: List<Any>
)
