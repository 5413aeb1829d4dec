package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.remote.json.JsonAssetWallets
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter for asset wallets from the nested balances response.
 * Metal and cryptocoin wallets are nested differently in the same response,
 * so this adapter unwraps both and hands each wallet to its respective adapter.
 */
class JsonAssetWalletsAdapter {
    val cryptoWalletAdapter = JsonCryptoWalletAdapter()
    val metalWalletAdapter = JsonMetalWalletAdapter()

    @FromJson
    fun fromJson(data: JsonAssetWallets): List<BaseWallet> {
        val assets = mutableListOf<BaseWallet>()
        // Metal wallets go into the list before cryptocoin wallets, so callers see that order. A
        // missing level on either path skips that group without failing.
        data.attributes?.commodity?.metal?.attributes?.wallets?.forEach { walletJson -> assets.add(metalWalletAdapter.fromJson(walletJson)) }
        data.attributes?.cryptocoin?.attributes?.wallets?.forEach { walletJson -> assets.add(cryptoWalletAdapter.fromJson(walletJson)) }
        return assets
    }

    /**
     * Only reading is supported; serializing a wallet list always throws.
     */
    @ToJson
    fun toJson(data: List<@JvmSuppressWildcards BaseWallet>) : JsonAssetWallets {
        throw UnsupportedOperationException("Cannot serialize BaseWallet")
    }
}
