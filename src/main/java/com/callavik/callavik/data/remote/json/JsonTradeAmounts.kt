/*
 * Holds the amount options for a trade: default crypto/fiat pairs, the wallet's amount, the price,
 * and optional minimum and maximum limits.
 */
package com.callavik.callavik.data.remote.json

class JsonTradeAmounts(val attributes: JsonTradeAmountAttributes) {
    /**
     * Only default_amounts, wallet and price are declared non-null; every limit may be absent.
     */
    class JsonTradeAmountAttributes(val default_amounts: List<JsonTradeAmount>,
                                    val wallet: JsonTradeAmount,
                                    val price: JsonTradeAmount,
                                    val minimum: JsonTradeAmount?,
                                    val minimum_internal: JsonTradeAmount?,
                                    val minimum_external: JsonTradeAmount?,
                                    val maximum_external: JsonTradeAmount?,
                                    val maximum_internal: JsonTradeAmount?)
}
