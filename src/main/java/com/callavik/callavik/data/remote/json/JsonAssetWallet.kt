/*
 * One asset wallet: an id plus attributes with a name, a String balance, a coin id and flags.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.remote.json.adapters.EnsuresBoolean

class JsonAssetWallet(
        val id: String,
        val attributes: Attributes
) {
    /**
     * The defaults for is_default, pending_transactions_count and deleted apply only when those
     * constructor arguments are omitted.
     */
    class Attributes(
            val name: String,
            val balance: String,

            @EnsuresBoolean
            val is_default: Boolean = false,

            val cryptocoin_id: String,

            val pending_transactions_count: Int = 0,
            val deleted: Boolean = false
    )
}
