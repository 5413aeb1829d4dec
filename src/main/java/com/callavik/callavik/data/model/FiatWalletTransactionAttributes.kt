/*
 * Carries the fields of one fiat wallet transaction, with amount, fee and to_eur_rate held as
 * strings, so callers must parse them before any arithmetic.
 */
package com.callavik.callavik.data.model

data class FiatWalletTransactionAttributes(
    val fiat_wallet_id: String,
    val user_id: String,
    val fiat_id: String,
    val amount: String,
    val fee: String,
    val to_eur_rate: String,
    val time: Time,
    val purpose_text: String,
    val in_or_out: String,
    val type: String,
    val status: String,
    val confirmation_by: String,
    val confirmed: Boolean,
    val payment_option_id: String,
    val requires_2fa_approval: Boolean,
    val last_changed: LastChanged
)
