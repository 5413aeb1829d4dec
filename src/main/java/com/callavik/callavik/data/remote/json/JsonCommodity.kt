/*
 * Describes one tradable asset as an id plus an attributes block holding its identity, pricing,
 * display precision, feature switches, localized texts and price changes.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.enums.AssetType

/**
 * The id sits outside attributes, so anything that looks a commodity up must read it here.
 */
class JsonCommodity(
        val id: String,
        val attributes: Attributes
) {
    /**
     * Prices, minimums and deposit thresholds are Strings, while change_*_amount values are
     * Doubles, so numeric use needs parsing first. The three precision Ints set decimal places for
     * coins, transactions and fiat prices. Every *_active flag defaults to false. allowed_verified
     * and allowed_documented also default to false, but being nullable they may still hold null.
     * measurement_unit and both URL fields default to an empty string, while most texts default to
     * null. Reason texts come in eng, deu and fra, but info and wallet_info only in eng and deu.
     * The change_* fields and sort are nullable yet have no default.
     */
    class Attributes(
            val symbol: String,
            val name: String,
            val asset_type_name: AssetType,
            val asset_group_name: AssetGroup,
            val allowed_verified: Boolean? = false,
            val allowed_documented: Boolean? = false,
            val measurement_unit: String? = "",
            val avg_price: String,
            val precision_for_coins: Int,
            val precision_for_tx: Int,
            val precision_for_fiat_price: Int,

            val color: String,
            val min_buy_eur: String? = null,
            val min_sell_eur: String? = null,
            val min_withdraw_eur: String? = null,
            val logo: String? = null,
            val buy_active: Boolean = false,
            val sell_active: Boolean = false,
            val withdraw_active: Boolean = false,
            val transfer_active: Boolean = false,
            val deposit_active: Boolean = false,

            val info_eng: String? = null,
            val info_deu: String? = null,
            val wallet_info_eng: String? = null,
            val wallet_info_deu: String? = null,
            val unavailable_reason_eng: String? = null,
            val unavailable_reason_deu: String? = null,
            val unavailable_reason_fra: String? = null,
            val maintenance_reason_eng: String? = null,
            val maintenance_reason_deu: String? = null,
            val maintenance_reason_fra: String? = null,
            val extra_info_eng: String? = null,
            val extra_info_deu: String? = null,
            val extra_info_fra: String? = null,
            val support_destination_tag: Boolean = false,
            val change_24h: String?,
            val change_1w: String?,
            val change_1m: String?,
            val change_1y: String?,
            val change_24h_amount: Double?,
            val change_1w_amount: Double?,
            val change_1m_amount: Double?,
            val change_1y_amount: Double?,
            val wallet_min_deposit: String? = null,
            val wallet_small_deposit: String? = null,
            val wallet_small_deposit_fee: String? = null,
            val url_check_transaction: String? = "",
            val url_check_address: String? = "",
            val sort: Int?
    )
}
