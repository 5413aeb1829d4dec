package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.remote.json.JsonAssetWallet
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Read-only adapter from JsonAssetWallet to MetalWallet. The JSON cryptocoin_id is stored as
 * metal_id.
 */
class JsonMetalWalletAdapter() {

    @FromJson
    fun fromJson(data: JsonAssetWallet): MetalWallet {
        return  MetalWallet(
                id = data.id ,
                fullName = data.attributes.name,
                balance = data.attributes.balance.toDouble(),
                isDefault = data.attributes.is_default ,
                metal_id = data.attributes.cryptocoin_id,
                total_pending_transactions = data.attributes.pending_transactions_count,
                deleted = data.attributes.deleted
        )
    }

    /**
     * Writing a MetalWallet always throws UnsupportedOperationException.
     */
    @ToJson
    fun toJson(data: MetalWallet): JsonAssetWallet {
        throw UnsupportedOperationException("Cannot serialize MetalWallet")
    }
}
