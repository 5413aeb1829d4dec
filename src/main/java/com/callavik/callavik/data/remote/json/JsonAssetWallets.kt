/*
 * Nests wallet lists two ways: crypto wallets sit at attributes.cryptocoin.attributes.wallets, and
 * metal commodity wallets at attributes.commodity.metal.attributes.wallets. Every level is
 * nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonAssetWallets(val attributes: JsonAttributes?) {
    class JsonAttributes(

            val cryptocoin: JsonCryptoWalletsAttributes?,

            val commodity: JsonCommodityWalletsAttributes?) {

        class JsonCryptoWalletsAttributes(val attributes: JsonAttributes?) {
            class JsonAttributes(




                    val wallets: List<JsonAssetWallet>?)




        }







        class JsonCommodityWalletsAttributes(

                val metal: JsonCommodityAttributes?) {

            /**
             * Here JsonAttributes resolves to the sibling class declared below, not to an outer
             * one.
             */
            class JsonCommodityAttributes(val attributes: JsonAttributes?)




            class JsonAttributes(val wallets: List<JsonAssetWallet>?)






        }
    }
}
