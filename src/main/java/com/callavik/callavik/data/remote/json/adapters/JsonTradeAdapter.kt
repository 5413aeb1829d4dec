package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.remote.json.JsonTrade
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A Moshi adapter for converting the json responses to entities.
 */
internal class JsonTradeAdapter {

    @FromJson
    fun fromJson(data: JsonTrade): Trade = with(data) {

        // relatedTrade calls fromJson again on related_swap_trade, so nested related trades are
        // mapped recursively until one has none. The swap flag reads is_swap from that related
        // trade rather than from this one, so a trade without a related swap trade is never marked
        // as a swap.
        return Trade(id = data.id, amountFiat = data.attributes.amount_fiat.toDouble(),
                amountCryptocoin = data.attributes.amount_cryptocoin.toDouble(),
                time = data.attributes.time.date_iso8601, callavikToGoNumber = data.attributes.bitpandatogo_serial_number,
                price = data.attributes.price.toDouble(), type = data.attributes.type,
                status = data.attributes.status, cryptoWalletId = data.attributes.wallet_id,
                paymentOptionId = data.attributes.payment_option_id, cryptocoinId = data.attributes.cryptocoin_id,
                fiatId = data.attributes.fiat_id, fiatWalletId = data.attributes.fiat_wallet_id,
                relatedTrade = if (data.attributes.related_swap_trade == null) null else fromJson(
                        data.attributes.related_swap_trade),
                swap = data.attributes.related_swap_trade?.attributes?.is_swap ?: false,
                savings = data.attributes.is_savings ?: false,
                rewardCampaign = data.attributes.reward_campaign ?: "")
    }


    /**
     * Serializing a trade is not supported.
     */
    @ToJson
    fun toJson(trade: Trade): JsonTrade {
        throw UnsupportedOperationException("Cannot serialize Trade")
    }
}
