/*
 * Holds one trade from the server: an id plus attributes for status, type, crypto and fiat ids,
 * wallets and time. Amounts and price are kept as strings, and several flags and ids are optional.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.TradeStatus
import com.callavik.callavik.data.model.enums.TradeType

class JsonTrade(val id: String,
                val attributes: JsonTradeAttrs) {
    /**
     * The nullable fields may be absent. related_swap_trade nests a whole JsonTrade, so one trade
     * can carry another inside it.
     */
    class JsonTradeAttrs(val status: TradeStatus,
                         val cryptocoin_id: String,
                         val fiat_id: String,
                         val bitpandatogo_serial_number: String?,
                         val amount_fiat: String,
                         val amount_cryptocoin: String,
                         val wallet_id: String,
                         val fiat_wallet_id: String?,
                         val payment_option_id: String?,
                         val time: JsonTime,
                         val price: String,
                         val type: TradeType,
                         val is_swap: Boolean?,
                         val is_savings: Boolean?,
                         val reward_campaign: String?,
                         val related_swap_trade: JsonTrade?)
}
