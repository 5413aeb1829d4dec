package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.remote.json.JsonTransaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter between a JsonTransaction and a CryptoTransaction
 */
class JsonCryptoTransactionAdapter {

    /**
     * Reused by every fromJson call on this instance to convert the transaction's tags.
     */
    private val adapter = JsonTagAdapter()

    /**
     * Required fields are copied or converted without fallbacks. Optional ones get defaults: a
     * missing current fiat amount becomes 0.0; a missing fiat id, purpose, recipient or from
     * becomes an empty string; and a missing requires_2fa_approval becomes false.
     */
    @FromJson
    fun fromJson(data: JsonTransaction) =
            CryptoTransaction(
                    data.id,
                    data.attributes.wallet_id,
                    cryptocoinId = data.attributes.cryptocoin_id,
                    relatedWalletId = data.attributes.related_wallet_id,
                    amount = data.attributes.amount.toDouble(),
                    amountEur = data.attributes.amount_eur.toDouble(),
                    currentFiatAmount = data.attributes.current_fiat_amount?.toDouble() ?: 0.0,
                    currentFiatId = data.attributes.current_fiat_id ?: "",
                    contactId = data.attributes.contact_id,
                    fee = data.attributes.fee.toDouble(),
                    time = data.attributes.time.date_iso8601,
                    type = data.attributes.type,
                    direction = data.attributes.in_or_out,
                    status = data.attributes.status,
                    requires2faApproval = data.attributes.requires_2fa_approval ?: false,
                    confirmed = data.attributes.confirmed,
                    purpose = data.attributes.purpose_text ?: "",
                    recipient = data.attributes.recipient ?: "",
                    from = data.attributes.from ?: "",
                    trade = data.attributes.trade,
                    destinationTag = data.attributes.destination_tag,
                    txId = data.attributes.tx_id,
                    transactionTags = adapter.fromJson(data.attributes.tags)
            )


    /**
     * Throws UnsupportedOperationException on any attempt to write a CryptoTransaction back to
     * JSON.
     */
    @ToJson
    fun toJson(data: CryptoTransaction) : JsonTransaction {
        throw UnsupportedOperationException("Cannot serialize CryptoTransaction")
    }
}
