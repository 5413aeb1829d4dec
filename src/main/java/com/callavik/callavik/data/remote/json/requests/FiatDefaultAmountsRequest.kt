/*
 * Request body for fiat default amounts, keyed by fiat id and TransactionType. The payment option,
 * payout provider and payout account ids each default to null.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.TransactionType

class FiatDefaultAmountsRequest(
        val fiat_id: String,
        val type: TransactionType,
        val payment_option_id: String? = null,
        val payout_provider_id: String? = null,
        val payout_account_id: String? = null
)
