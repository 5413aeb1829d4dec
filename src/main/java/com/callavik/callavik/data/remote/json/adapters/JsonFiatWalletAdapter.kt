package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.remote.json.JsonFiatWallet
import com.squareup.moshi.FromJson

class JsonFiatWalletAdapter {
    /**
     * The null and the two false arguments fill FiatWallet fields that the payload does not carry.
     */
    @FromJson
    fun fromJson(data: JsonFiatWallet) = FiatWallet(data.id,
            data.attributes.name,
            data.attributes.balance.toDouble(),
            data.attributes.fiat_id,
            null,
            false,
            data.attributes.pending_transactions_count,
            false)
}
