package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonFiat
import com.squareup.moshi.FromJson

class JsonFiatAdapter(val language: Language) {
    @FromJson
    fun fromJson(data: JsonFiat): Fiat {
        // Only GERMAN and FRENCH have their own fields; every other language reads name_eng.
        val fiatName = when {
            language == Language.GERMAN -> data.attributes.name_deu
            language == Language.FRENCH -> data.attributes.name_fra
            else -> data.attributes.name_eng
        }
        return Fiat(data.id,
            fiatName ?: data.attributes.name,
            data.attributes.precision,
            data.attributes.symbol,
            data.attributes.to_eur_rate.toDouble(),
            data.attributes.logo,
            data.attributes.logo_white,
            data.attributes.numeric_character_reference,
            data.attributes.min_withdraw_euro.toDouble(),
            data.attributes.has_wallets)
    }

}
