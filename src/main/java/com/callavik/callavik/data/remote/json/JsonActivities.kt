/*
 * Holds one activity payload: a type, plus attributes that group transaction and trade lists by
 * asset kind, each with separate pending lists.
 */
package com.callavik.callavik.data.remote.json

class JsonActivities(
        val type: String?,
        val attributes: JsonActivityAttributes?
) {
    class JsonActivityAttributes(
            val walletTransactions: List<JsonTransaction>?,
            val trades: List<JsonTrade>?,
            val fiatWalletTransactions: List<JsonTransaction>?,
            val pendingWalletTransactions: List<JsonTransaction>?,
            val pendingFWTrasnactions: List<JsonTransaction>?,

            val commodity_walletTransactions: List<JsonTransaction>?,
            val commodity_trades: List<JsonTrade>,
            val commodity_pendingWalletTransactions: List<JsonTransaction>,

            val stock_walletTransactions: List<JsonTransaction>?,
            val stock_trades: List<JsonTrade>,
            val stock_pendingWalletTransactions: List<JsonTransaction>
    )
}
