/*
 * Wraps an optional offer together with a required last_user_action time. The offer carries coin
 * and fiat ids, a TradeType, wallet ids, an expiry time, amounts and a price.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.TradeType

class JsonOfferResponse(val data: JsonOffer?,
                        val last_user_action: JsonTime) {

    class JsonOffer(val id: String,
                    val attributes: JsonOfferAttrs) {

        /**
         * The amounts and the price are strings, so callers must parse them before doing any
         * arithmetic.
         */
        class JsonOfferAttrs(val cryptocoin_id: String,
                             val fiat_id: String,
                             val type: TradeType,
                             val amount_fiat: String,
                             val amount_cryptocoin: String,
                             val wallet_id: String,
                             val fiat_wallet_id: String,
                             val expires_at: JsonTime,
                             val price: String)
    }
}
