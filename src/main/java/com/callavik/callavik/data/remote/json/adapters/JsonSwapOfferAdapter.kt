/*
 * Maps a swap offer response to a SwapOffer. Missing amounts become 0.0 and missing wallet ids
 * become an empty string, but offerDate stays null when created_at is absent, so callers must
 * handle a null date.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.swap.SwapOffer
import com.callavik.callavik.data.remote.json.JsonSwapOffer
import com.squareup.moshi.FromJson

internal class JsonSwapOfferAdapter {
    @FromJson
    fun fromJson(json: JsonSwapOffer): SwapOffer = SwapOffer(sourceAmount = json.attributes.source_crypto_amount
                                                                                   ?: 0.0, targetAmount = json.attributes.target_crypto_amount
                                                                                                                ?: 0.0, targetWalletId =
json.attributes.target_wallet_id ?: "", sourceWalletId = json.attributes.source_wallet_id ?: "",
            offerDate = json.attributes.created_at?.date_iso8601)
}
