/*
 * Converts a parsed JsonCryptocoin into a Cryptocoin, choosing localized texts by the language
 * given at construction and filling optional fields with defaults. Three texts, the unavailable
 * reason, maintenance reason and extra info, are each picked from German, French or English
 * variants. The colour string is parsed into an Android colour int, and IEO phases are converted
 * by a JsonIeoPhaseAdapter built on each call.
 */
package com.callavik.callavik.data.remote.json.adapters

import android.graphics.Color
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonCryptocoin
import com.squareup.moshi.FromJson

/**
 * The language is fixed for the life of the adapter instance, so a different language needs a new
 * adapter.
 */
class JsonCryptocoinAdapter(val language: Language) {

    @FromJson
    fun fromJson(data: JsonCryptocoin): Cryptocoin {
        // German and French get their own variants, and every other language, not only English,
        // falls back to the English text; the same rule applies to the two selections below.
        val unavailableReason = when {language == Language.GERMAN -> data.attributes.unavailable_reason_deu
                                         language == Language.FRENCH -> data.attributes.unavailable_reason_fra
                                         else -> data.attributes.unavailable_reason_eng
        }
        val maintenanceReason = when {language == Language.GERMAN -> data.attributes.maintenance_reason_deu
                                 language == Language.FRENCH -> data.attributes.maintenance_reason_fra
                                 else -> data.attributes.maintenance_reason_eng
        }
        val extraInfo = when {language == Language.GERMAN -> data.attributes.extra_info_deu
            language == Language.FRENCH -> data.attributes.extra_info_fra
            else -> data.attributes.extra_info_eng
        }

        // A null ieo_phases list is passed to this adapter as an empty list, so ieoPhases is never
        // built from null.
        val adapter = JsonIeoPhaseAdapter()

        // Color.parseColor throws IllegalArgumentException when the colour string is not in a
        // recognised format such as "#RRGGBB". Missing minimum amounts and deposit figures become
        // 0.0, and a missing sort becomes 0. Missing change percentages become the string "0.0"
        // and their amounts 0.0. Missing logo and URLs become empty strings, missing allowed flags
        // and ieoPhaseOpen become false, and an absent stock_available becomes 200000000.0.
        return Cryptocoin(
                data.id,
                data.attributes.name,
                data.attributes.avg_price.toDouble(),
                data.attributes.symbol,
                data.attributes.precision_for_coins,
                data.attributes.precision_for_fiat_price,
                data.attributes.precision_for_tx,
                Color.parseColor(data.attributes.color),
                data.attributes.min_buy_eur?.toDouble() ?: 0.0,
                data.attributes.min_sell_eur?.toDouble() ?: 0.0,
                data.attributes.min_withdraw_eur?.toDouble() ?: 0.0,
                data.attributes.logo ?: "",
                data.attributes.buy_active,
                data.attributes.sell_active,
                data.attributes.withdraw_active,
                data.attributes.deposit_active,
                data.attributes.transfer_active,
                unavailableReason,
                maintenanceReason,
                data.attributes.change_24h ?: "0.0",
                data.attributes.change_1w ?: "0.0",
                data.attributes.change_1m ?: "0.0",
                data.attributes.change_1y ?: "0.0",
                data.attributes.change_24h_amount ?: 0.0,
                data.attributes.change_1w_amount ?: 0.0,
                data.attributes.change_1m_amount ?: 0.0,
                data.attributes.change_1y_amount ?: 0.0,
                data.attributes.support_destination_tag,
                extraInfo,
                data.attributes.wallet_min_deposit?.toDouble() ?: 0.0,
                data.attributes.wallet_small_deposit_fee?.toDouble() ?: 0.0,
                data.attributes.wallet_small_deposit?.toDouble() ?: 0.0,
                data.attributes.url_check_transaction ?: "",
                data.attributes.url_check_address ?: "",
                data.attributes.sort ?: 0,
                data.attributes.asset_type_name,
                data.attributes.asset_group_name,
                data.attributes.allowed_verified ?: false,
                data.attributes.allowed_documented ?: false,
                supportedAppVersion = data.attributes.android_supported_version,
                ieoPhaseOpen = data.attributes.ieo_phase_open ?: false,
                ieoPhases = adapter.fromJson(data.attributes.ieo_phases ?: emptyList()),
                availableStock = data.attributes.stock_available ?: 200000000.0
        )
    }
}
