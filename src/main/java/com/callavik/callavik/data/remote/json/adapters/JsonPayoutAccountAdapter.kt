/*
 * Copies a payout account JSON record into a PayoutAccount.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.remote.json.JsonPayoutAccount
import com.squareup.moshi.FromJson

class JsonPayoutAccountAdapter {

    @FromJson
    fun fromJson(jsonPayoutAccount: JsonPayoutAccount): PayoutAccount {
        // Each value is copied straight from the record with no conversion or default, and the
        // fields list is handed over as received.
        return PayoutAccount(
                id = jsonPayoutAccount.id,
                name = jsonPayoutAccount.id,
                payoutProviderId = jsonPayoutAccount.attributes.payout_provider_id,
                fields = jsonPayoutAccount.attributes.fields,
                fiatId = jsonPayoutAccount.attributes.fiat_id,
                deleted = jsonPayoutAccount.attributes.deleted,
                used = jsonPayoutAccount.attributes.used
        )
    }
}
