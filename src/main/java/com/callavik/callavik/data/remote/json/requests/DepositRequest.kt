/*
 * Deposit request body pairing a payment option id with a Double amount.
 */
package com.callavik.callavik.data.remote.json.requests

class DepositRequest(
        val payment_option_id: String,
        val amount: Double
)
