/*
 * The recurring and creation times of a savings payment, with its optional fiat wallet transaction
 * and optional trade.
 */
package com.callavik.callavik.data.remote.json

class JsonSavingsPaymentAttributes(val recurring_at: JsonTime, val created_at: JsonTime,
                                   val fiat_wallet_transaction: JsonTransaction?, val trade: JsonTrade?)
