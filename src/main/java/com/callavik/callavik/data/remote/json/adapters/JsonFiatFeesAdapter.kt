package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FiatProviderDetails
import com.callavik.callavik.data.remote.json.JsonFiatProviderDetails
import com.squareup.moshi.FromJson

class JsonFiatFeesAdapter {
    /**
     * A null allowed_payout_accounts becomes 0 instead of failing; the fee fields have no such
     * fallback.
     */
    @FromJson
    fun fromJson(jsonFiatFee: JsonFiatProviderDetails) = FiatProviderDetails(
            fiatId = jsonFiatFee.attributes.fiat_id,
            fix = jsonFiatFee.attributes.fee_fix.toDouble(),
            max = jsonFiatFee.attributes.fee_max.toDouble(),
            percent = jsonFiatFee.attributes.fee_percent.toDouble(),
            allowedPayoutAccounts = jsonFiatFee.attributes.allowed_payout_accounts?.toInt() ?: 0,
            savingsEnabled = jsonFiatFee.attributes.savings_enabled)
}
