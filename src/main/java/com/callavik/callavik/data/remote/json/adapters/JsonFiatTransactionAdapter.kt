/*
 * Builds a FiatTransaction from a JsonTransaction, handing the tags to a JsonTagAdapter and
 * replacing missing optional attributes with defaults. Only reading is supported, because toJson
 * always throws.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.remote.json.JsonTransaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonFiatTransactionAdapter {
    /**
     * Created once per adapter instance and reused for the tags of every transaction this instance
     * decodes.
     */
    private val adapter = JsonTagAdapter()

    /**
     * Arguments are positional. The nulls, the 0.0 and the empty string fill FiatTransaction slots
     * that the payload does not carry. Nullable flags become false and nullable texts become empty
     * strings, while trade and ccard_digits pass through as they are.
     */
    @FromJson
    fun fromJson(data: JsonTransaction) = FiatTransaction(
            data.id,
            data.attributes.fiat_wallet_id,
            null,
            data.attributes.fiat_id,
            data.attributes.payment_option_id,
            null,
            data.attributes.payout_account_id,
            null,
            data.attributes.amount.toDouble(),
            0.0,
            "",
            data.attributes.fee.toDouble(),
            data.attributes.time.date_iso8601,
            data.attributes.type,
            data.attributes.in_or_out,
            data.attributes.status,
            data.attributes.requires_2fa_approval ?: false,
            data.attributes.confirmed,
            data.attributes.payment_url ?: "",
            data.attributes.purpose_text ?: "",
            data.attributes.recipient ?: "",
            data.attributes.from ?: "",
            data.attributes.trade,
            data.attributes.ccard_digits,
            data.attributes.is_savings ?: false,
            adapter.fromJson(data.attributes.tags))

    @ToJson
    fun toJson(data: FiatTransaction): JsonTransaction {
        // Any attempt by Moshi to write a FiatTransaction ends with this exception and produces no
        // JSON.
        throw UnsupportedOperationException("Cannot serialize FiatTransaction")
    }
}
