/*
 * IEO buy body with an amount, a fiat wallet id, the CryptocoinOrFiat value the amount is defined
 * for, and the cryptocoin id.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.CryptocoinOrFiat

class IeoBuyRequest(
        val amount: Double,
        val fiat_wallet_id: String,
        val amount_defined_for: CryptocoinOrFiat,
        val cryptocoin_id: String
)
