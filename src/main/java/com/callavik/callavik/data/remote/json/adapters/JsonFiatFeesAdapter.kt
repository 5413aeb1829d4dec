package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FiatProviderDetails
import com.callavik.callavik.data.remote.json.JsonFiatProviderDetails
import com.squareup.moshi.FromJson

class JsonFiatFeesAdapter {
    @FromJson
    fun fromJson(jsonFiatFee: JsonFiatProviderDetails) = FiatProviderDetails(
            fiatId = jsonFiatFee.attributes.fiat_id,
            feeFix = jsonFiatFee.attributes.fee_fix.toDouble(),
            feeMax = jsonFiatFee.attributes.fee_max.toDouble(),
            feePercent = jsonFiatFee.attributes.fee_percent.toDouble(),
            numPayoutAccounts = jsonFiatFee.attributes.allowed_payout_accounts?.toInt() ?: 0,
            savingsEnabled = jsonFiatFee.attributes.savings_enabled)
}
