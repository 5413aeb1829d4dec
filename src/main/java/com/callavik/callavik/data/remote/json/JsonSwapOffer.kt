/*
 * Holds one swap offer: source and target wallet ids, their crypto amounts and creation time, all
 * nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonSwapOffer(val attributes: Attributes) {
    class Attributes(val source_wallet_id: String?,
                     val target_wallet_id: String?,
                     val source_crypto_amount: Double?,
                     val target_crypto_amount: Double?,
                     val created_at: JsonTime?)
}
