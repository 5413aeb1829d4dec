/*
 * Builds an Offer from an offer response, putting neutral defaults in place of a missing data or
 * attributes object.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Offer
import com.callavik.callavik.data.model.enums.TradeType
import com.callavik.callavik.data.remote.json.JsonOfferResponse
import com.squareup.moshi.FromJson
import java.util.Date

class JsonOfferAdapter() {

    @FromJson
    fun fromJson(jsonOffer: JsonOfferResponse): Offer {
        // Without data or attributes, every value falls back: ids to "", amounts and price to 0.0,
        // type to TradeType.UNKNOWN, and expiresAt to the moment of parsing. serverTime is read
        // from last_user_action without a null check.
        return  Offer(
                id = jsonOffer.data?.id ?: "",
                amountFiat = jsonOffer.data?.attributes?.amount_fiat?.toDouble() ?: 0.0,
                amountCryptocoin = jsonOffer.data?.attributes?.amount_cryptocoin?.toDouble() ?: 0.0,
                type = jsonOffer.data?.attributes?.type ?: TradeType.UNKNOWN ,
                cryptocoinWalletId = jsonOffer.data?.attributes?.wallet_id ?: "" ,
                fiatWalletId = jsonOffer.data?.attributes?.fiat_wallet_id ?: "",
                expiresAt = jsonOffer.data?.attributes?.expires_at?.date_iso8601 ?: Date(),
                price = jsonOffer.data?.attributes?.price?.toDouble() ?: 0.0 ,
                serverTime = jsonOffer.last_user_action.date_iso8601

                )
    }
}
