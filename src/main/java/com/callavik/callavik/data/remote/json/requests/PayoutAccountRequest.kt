/*
 * Payout account body with optional provider and fiat ids, which can be reassigned after
 * construction, and a list of name-value fields.
 */
package com.callavik.callavik.data.remote.json.requests

class PayoutAccountRequest (
        var provider_id: String? = null,
        var fiat_id: String? = null,
        val fields: List<PayoutField>
) {

    class PayoutField(
            val field_name: String,
            val value: String
    )
}
