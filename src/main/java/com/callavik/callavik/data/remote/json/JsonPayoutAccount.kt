/*
 * Holds one payout account: the provider and fiat ids, its PayoutAccountField list, and deleted
 * and used flags, all of them required.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.PayoutAccountField

class JsonPayoutAccount(val id: String, val attributes: Attributes) {

    class Attributes(
            val payout_provider_id: String,
            val fields: List<PayoutAccountField>,
            val fiat_id: String,
            val deleted: Boolean,
            val used: Boolean
    )
}
