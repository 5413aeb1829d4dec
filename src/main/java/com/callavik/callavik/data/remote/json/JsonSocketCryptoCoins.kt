/*
 * Socket payload of cryptocoins; both the attributes and their list may be null.
 */
package com.callavik.callavik.data.remote.json

class JsonSocketCryptoCoins(
        val attributes: Attributes?
) {

    class Attributes(val cryptocoins: List<JsonCryptocoin>?)
}
