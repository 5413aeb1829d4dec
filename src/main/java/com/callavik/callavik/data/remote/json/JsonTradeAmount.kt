/*
 * Pairs a crypto amount with a fiat amount, both kept as strings.
 */
package com.callavik.callavik.data.remote.json

class JsonTradeAmount(val attributes: JsonTradeAmountAttributes) {
    class JsonTradeAmountAttributes(val crypto: String,
                                    val fiat: String)
}
