/*
 * Pairs a source wallet with a cryptocoin id to request Ieo swap amounts.
 */
package com.callavik.callavik.data.remote.json.requests

class SwapGetIeoAmountsRequest(
        val source_wallet_id: String,
        val cryptocoin_id: String
)
