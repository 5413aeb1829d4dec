/*
 * Holds one transaction from the server. It has an id plus attributes naming the wallets, coin and
 * fiat, with amounts and fee kept as strings. It also records time, type, direction and status,
 * and many optional details such as tags, recipient and a linked trade.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType

class JsonTransaction(val id: String,
                      val attributes: Attributes) {
    /**
     * The linked trade here is the model type Trade, not JsonTrade. confirmed is a plain Boolean,
     * while requires_2fa_approval and is_savings may be null.
     */
    class Attributes(val wallet_id: String,
                     val cryptocoin_id: String,
                     val fiat_wallet_id: String,
                     val fiat_id: String,
                     val payment_option_id: String?,
                     val payout_account_id: String?,
                     val contact_id: String?,
                     val amount: String,
                     val amount_eur: String,
                     val current_fiat_amount: String?,
                     val current_fiat_id: String?,
                     val fee: String,
                     val time: JsonTime,
                     val type: TransactionType,
                     val in_or_out: TransactionDirection,
                     val status: TransactionStatus,
                     val requires_2fa_approval: Boolean?,
                     val payment_url: String?,
                     val confirmed: Boolean,
                     val purpose_text: String?,
                     val trade: Trade?,
                     val recipient: String?,
                     val from: String?,
                     val related_wallet_id: String?,
                     val ccard_digits: String?,
                     val destination_tag: String?,
                     val tx_id: String?,
                     val is_savings: Boolean?,
                     val tags: List<JsonTag>?)
}
