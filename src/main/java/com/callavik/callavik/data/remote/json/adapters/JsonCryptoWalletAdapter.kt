package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.remote.json.JsonAssetWallet
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonCryptoWalletAdapter {

    @FromJson
    fun fromJson(data: JsonAssetWallet): CryptoWallet =
        CryptoWallet(
                data.id,
                data.attributes.name,
                data.attributes.balance.toDouble(),
                data.attributes.is_default,
                data.attributes.cryptocoin_id,
                pendingTransactionCount = data.attributes.pending_transactions_count,
                deleted = data.attributes.deleted
        )

    /**
     * Always throws UnsupportedOperationException, so a CryptoWallet can't be serialized through
     * this adapter.
     */
    @ToJson
    fun toJson(data: CryptoWallet) : JsonAssetWallet {
        throw UnsupportedOperationException("Cannot serialize CryptoWallet")
    }
}
