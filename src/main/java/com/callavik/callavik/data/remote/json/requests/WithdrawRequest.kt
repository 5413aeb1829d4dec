/*
 * Holds a payout account id and an amount, and auth_code defaults to null, so callers may leave it
 * out.
 */
package com.callavik.callavik.data.remote.json.requests

class WithdrawRequest (
    val payout_account_id: String,
    val amount: Double,
    val auth_code: String? = null
)
