/*
 * Turns a wallet JSON record into a MetalWallet for reading only; the reverse direction is
 * refused.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.remote.json.JsonAssetWallet
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonMetalWalletAdapter() {

    /**
     * The balance is converted to a Double, and the remaining fields are copied one to one with no
     * defaults for missing values.
     */
    @FromJson
    fun fromJson(data: JsonAssetWallet): MetalWallet {
        return  MetalWallet(
                id = data.id ,
                name = data.attributes.name,
                balance = data.attributes.balance.toDouble(),
                isDefault = data.attributes.is_default ,
                cryptocoinId = data.attributes.cryptocoin_id,
                pendingTransactionCount = data.attributes.pending_transactions_count,
                deleted = data.attributes.deleted
        )
    }

    @ToJson
    fun toJson(data: MetalWallet): JsonAssetWallet {
        // Any attempt to serialize a MetalWallet through this adapter fails at runtime with
        // UnsupportedOperationException.
        throw UnsupportedOperationException("Cannot serialize MetalWallet")
    }
}
