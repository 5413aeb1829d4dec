/*
 * Offer body naming the fiat and crypto wallets and the trade type, and saying whether amount is
 * in cryptocoin or fiat.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.CryptocoinOrFiat
import com.callavik.callavik.data.model.enums.TradeType

class OfferRequest(
        val amount: Double,
        val fiat_wallet_id: String,
        val type: TradeType,
        val amount_defined_for: CryptocoinOrFiat,
        val wallet_id: String
)
