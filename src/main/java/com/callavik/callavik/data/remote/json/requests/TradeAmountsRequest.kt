/*
 * Pairs a wallet id with a fiat wallet id and the TradeType that applies to them.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.TradeType

class TradeAmountsRequest(
    val wallet_id: String,
    val fiat_wallet_id: String,
    val type: TradeType
)
