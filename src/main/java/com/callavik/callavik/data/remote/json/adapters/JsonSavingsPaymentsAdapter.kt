/*
 * Maps a JsonSavingsPayment to SavingsPayments and reuses JsonFiatTransactionAdapter and
 * JsonTradeAdapter for the nested transaction and trade.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.savings.SavingsPayments
import com.callavik.callavik.data.remote.json.JsonSavingsPayment
import com.squareup.moshi.FromJson

class JsonSavingsPaymentsAdapter {

    @FromJson
    fun fromJson(data: JsonSavingsPayment): SavingsPayments {
        // The nested fiat transaction and trade are converted only when present and otherwise stay
        // null. recurring_at and created_at are read without null-safe calls.
        return SavingsPayments(
            recurringAt = data.attributes.recurring_at.date_iso8601,
            createdAt = data.attributes.created_at.date_iso8601,
            fiatTransaction = data.attributes.fiat_wallet_transaction?.let { JsonFiatTransactionAdapter().fromJson(it) },
            trade = data.attributes.trade?.let { JsonTradeAdapter().fromJson(it) }
        )
    }
}
