package com.callavik.callavik.commons.deeplinks

/**
 * Names of the extras that a deep link's path parameters arrive under, and the link types that
 * the transaction confirmation links carry in {type}.
 */
object DeepLinkKeys {
    const val TYPE = "type"
    const val WALLET = "wallet_id"
    const val FIAT_WALLET = "fiat_wallet_id"
    const val TRANSACTION = "transaction_id"
    const val TOKEN = "token"
    const val SEND_CONFIRM = "confirm"
    const val SEND_CANCEL = "cancel"
}
