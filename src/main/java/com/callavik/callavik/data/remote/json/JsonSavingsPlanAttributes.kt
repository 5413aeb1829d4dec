/*
 * Holds one savings plan's attributes as read from remote JSON, with snake_case property names
 * that mirror the payload keys, and uses the app's Frequency and SavingsPlanState enums.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.enums.SavingsPlanState

/**
 * The payment list and all three timestamps may be null; finished_buys and total_spent default to
 * 0 and 0.0 only when a constructor call leaves them out.
 */
data class JsonSavingsPlanAttributes(
    val fiat_id: String,
    val fiat_wallet_id: String,
    val fiat_amount: Double,
    val cryptocoin_id: String,
    val wallet_id: String,
    val savings_payment_account: JsonSavingsPaymentOptionAttributes,
    val savings_payments: List<JsonSavingsPayment>?,
    val frequency: Frequency,
    val day: Int,
    val time_zone: String,
    val time: String,
    val next_at: JsonTime?,
    val created_at: JsonTime?,
    val canceled_at: JsonTime?,
    val state: SavingsPlanState,
    val maintenance_enabled: Boolean,
    val is_confirmed: Boolean,
    val payed_initial: Boolean,

    val finished_buys: Int? = 0,
    val total_spent: Double? = 0.0
)
