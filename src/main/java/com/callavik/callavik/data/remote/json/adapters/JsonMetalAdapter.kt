/*
 * Converts one commodity JSON record into a Metal model, picking the user-facing texts by the
 * adapter's language and filling in defaults for fields the server may leave out. Moshi calls
 * fromJson whenever it needs a Metal from a JsonCommodity payload. The three language switches run
 * first, and their results go into the single Metal construction. Apart from the fixed language,
 * nothing is kept between calls.
 */
package com.callavik.callavik.data.remote.json.adapters

import android.graphics.Color
import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonCommodity
import com.squareup.moshi.FromJson

/**
 * The language is set once at construction, so every Metal this instance builds uses the same
 * language.
 */
class JsonMetalAdapter(val language: Language) {

    @FromJson
    fun fromJson(data: JsonCommodity): Metal {
        // German selects the _deu field, French the _fra field, and any other language the _eng
        // field. The chosen value is passed on as it is, with no fallback to another language when
        // it is null.
        val unavailableReason = when {
            this@JsonMetalAdapter.language == Language.GERMAN -> data.attributes.unavailable_reason_deu
            this@JsonMetalAdapter.language == Language.FRENCH -> data.attributes.unavailable_reason_fra
            else -> data.attributes.unavailable_reason_eng
        }

        // Same language rule as above, applied to the maintenance message.
        val maintenanceReason = when {
            this@JsonMetalAdapter.language == Language.GERMAN -> data.attributes.maintenance_reason_deu
            this@JsonMetalAdapter.language == Language.FRENCH -> data.attributes.maintenance_reason_fra
            else -> data.attributes.maintenance_reason_eng
        }

        // Same rule again, and the result ends up in the Metal's extraInfo.
        val depositInfo = when {
            this@JsonMetalAdapter.language == Language.GERMAN -> data.attributes.extra_info_deu
            this@JsonMetalAdapter.language == Language.FRENCH -> data.attributes.extra_info_fra
            else -> data.attributes.extra_info_eng
        }


        // Optional limits, fees and euro changes default to 0.0, and percentage changes default to
        // the string "0.0". URLs, logo and unit default to an empty string, sort defaults to 0 and
        // the two allow flags default to false. Fields without an elvis are copied unchanged.
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // one bad color makes the whole conversion fail.
        return Metal(
                id = data.id ,
                name = data.attributes.name,
                price = data.attributes.avg_price.toDouble(),
                symbol = data.attributes.symbol,
                precision = data.attributes.precision_for_coins.toInt(),
                precisionForFiat = data.attributes.precision_for_fiat_price.toInt() ,
                precisionForTx = data.attributes.precision_for_tx.toInt() ,
                color = Color.parseColor(data.attributes.color),
                minBuyEur = data.attributes.min_buy_eur?.toDouble() ?: 0.0,
                minSellEur = data.attributes.min_sell_eur?.toDouble() ?: 0.0 ,
                minWithdrawEur = data.attributes.min_withdraw_eur?.toDouble() ?: 0.0 ,
                logoUrl = data.attributes.logo ?: "",
                buyEnabled = data.attributes.buy_active ,
                sellEnabled = data.attributes.sell_active,
                withdrawEnabled = data.attributes.withdraw_active ,
                depositEnabled = data.attributes.deposit_active,
                transferEnabled = data.attributes.transfer_active,
                unavailableReason = unavailableReason ,
                maintenanceReason = maintenanceReason,
                extraInfo = depositInfo,
                percentChangeIn24hr = data.attributes.change_24h ?: "0.0",
                percentChangeIn1week = data.attributes.change_1w ?: "0.0",
                percentChangeIn1month = data.attributes.change_1m ?: "0.0",
                percentChangeIn1year = data.attributes.change_1y ?: "0.0",
                euroChangeIn24hr= data.attributes.change_24h_amount?.toDouble() ?: 0.0,
                euroChangeIn1week= data.attributes.change_1w_amount?.toDouble() ?: 0.0,
                euroChangeIn1month= data.attributes.change_1m_amount?.toDouble() ?: 0.0,
                euroChangeIn1year= data.attributes.change_1y_amount?.toDouble() ?: 0.0,
                supportsDestinationTag = data.attributes.support_destination_tag ,
                walletMinDeposit = data.attributes.wallet_min_deposit?.toDouble() ?: 0.0 ,
                walletSmallDepositFee =  data.attributes.wallet_small_deposit_fee?.toDouble() ?:  0.0  ,
                walletSmallDepositAmount = data.attributes.wallet_small_deposit?.toDouble() ?: 0.0,
                urlCheckTransaction = data.attributes.url_check_transaction ?: "",
                urlCheckAdress = data.attributes.url_check_address ?: "",
                sort = data.attributes.sort ?: 0,
                assetTypeName = data.attributes.asset_type_name,
                assetGroupName = data.attributes.asset_group_name,
                allowVerified = data.attributes.allowed_verified ?: false,
                allowDocumented = data.attributes.allowed_documented ?: false,
                measurementUnit = data.attributes.measurement_unit ?: ""

        )
    }
}
