/*
 * Names the source and target wallets whose swap amounts are requested.
 */
package com.callavik.callavik.data.remote.json.requests

class SwapGetAmountsRequest(
        val source_wallet_id: String,
        val target_wallet_id: String
)
