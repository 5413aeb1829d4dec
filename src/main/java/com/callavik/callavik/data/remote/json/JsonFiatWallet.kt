/*
 * Represents a fiat wallet with a name, a string balance, a fiat id and a pending-transaction
 * count that defaults to zero.
 */
package com.callavik.callavik.data.remote.json

class JsonFiatWallet(
        val id: String,
        val attributes: Attributes
) {

    class Attributes(
            val name: String,
            val balance: String,
            val fiat_id: String,
            val pending_transactions_count: Int = 0
    )

}
