/*
 * Wallet create or edit body with a name; cryptocoin_id is optional and defaults to null.
 */
package com.callavik.callavik.data.remote.json.requests

class CreateEditWalletRequest(
        val cryptocoin_id: String? = null,
        val name: String
)
