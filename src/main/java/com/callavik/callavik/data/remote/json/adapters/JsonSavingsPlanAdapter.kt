/*
 * Converts a JsonSavingPlan into a SavingsPlan by combining the plan's own attributes with its
 * payment account and its payment history. The payment option goes through
 * JsonPaymentOptionAdapter and each savings payment through JsonSavingsPaymentsAdapter, so the
 * defaults of those adapters apply to the nested parts. Writing a SavingsPlan back to JSON is not
 * supported.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.savings.SavingsPayments
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.json.JsonSavingPlan
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonSavingsPlanAdapter {

    @FromJson
    fun fromJson(data: JsonSavingPlan): SavingsPlan {

        // The path through savings_payment_account to payment_option is read without null-safe
        // calls, unlike the optional fields below.
        val paymentProvider = JsonPaymentOptionAdapter().fromJson(data.attributes.savings_payment_account.attributes.payment_option)

        val payments = mutableListOf<SavingsPayments>()

        // A null savings_payments gives an empty payments list; otherwise the JSON order is kept.
        data.attributes.savings_payments?.forEach {
            payments.add(JsonSavingsPaymentsAdapter().fromJson(it))
        }

        // Missing next_at, created_at and canceled_at stay null, while finished_buys (mapped to
        // totalBuys) and total_spent default to 0 and 0.0.
        return SavingsPlan(
            id = data.id,
            fiatId = data.attributes.fiat_id,
            fiatWalletId = data.attributes.fiat_wallet_id,
            fiatAmount = data.attributes.fiat_amount,
            assetId = data.attributes.cryptocoin_id,
            assetWalletId = data.attributes.wallet_id,
            savingsPaymentAccount = paymentProvider,
            savingsPayments = payments,
            frequency = data.attributes.frequency,
            day = data.attributes.day,
            timezone = data.attributes.time_zone,
            time = data.attributes.time,
            nextAt = data.attributes.next_at?.date_iso8601,
            createdAt = data.attributes.created_at?.date_iso8601,
            canceledAt = data.attributes.canceled_at?.date_iso8601,
            state = data.attributes.state,
            maintenanceEnabled = data.attributes.maintenance_enabled,
            isConfirmed = data.attributes.is_confirmed,
            payedInitial = data.attributes.payed_initial,
            totalBuys = data.attributes.finished_buys ?: 0,
            totalSpent = data.attributes.total_spent ?: 0.0
        )
    }

    @ToJson
    fun toJson(data: SavingsPlan): JsonSavingPlan {
        // Any Moshi attempt to serialize a SavingsPlan fails here with
        // UnsupportedOperationException.
        throw UnsupportedOperationException("Cannot serialize Savingsplan")
    }
}
