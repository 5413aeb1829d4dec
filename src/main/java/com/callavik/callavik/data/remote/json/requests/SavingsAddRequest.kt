/*
 * Savings setup body linking fiat and crypto wallets, a payment option and a schedule; day is 1
 * when not given.
 */
package com.callavik.callavik.data.remote.json.requests

class SavingsAddRequest(
        val fiat_wallet_id: String,
        val wallet_id: String,
        val payment_option_id: String,
        val fiat_amount: Double,
        val frequency: String,
        val day: Int = 1,
        val time: String,
        val time_zone: String
) {
}
