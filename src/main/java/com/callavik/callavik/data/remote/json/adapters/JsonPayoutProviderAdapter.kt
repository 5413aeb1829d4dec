/*
 * Converts a decoded JsonPayoutProvider into a PayoutProvider whose name, terms and description
 * match the language set when the adapter is built. Moshi calls fromJson through its @FromJson
 * annotation. The method reads the French or German attribute when that language is set, and the
 * English one for any other language. When the chosen text is null, it falls back to the
 * unlocalized attribute.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PayoutProvider
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonPayoutProvider
import com.squareup.moshi.FromJson

/**
 * The language is fixed for each adapter instance, so one Moshi setup produces text in a single
 * language.
 */
class JsonPayoutProviderAdapter(val language: Language) {

    @FromJson
    fun fromJson(jsonPayoutOption: JsonPayoutProvider): PayoutProvider {

        // Example: with GERMAN and a null name_deu, the name becomes attributes.name, not
        // name_eng.
        val name = when (language) {
            Language.FRENCH -> jsonPayoutOption.attributes.name_fra
            Language.GERMAN -> jsonPayoutOption.attributes.name_deu
            else -> jsonPayoutOption.attributes.name_eng
        }

        val terms = when (language) {
            Language.FRENCH -> jsonPayoutOption.attributes.terms_fra
            Language.GERMAN -> jsonPayoutOption.attributes.terms_deu
            else -> jsonPayoutOption.attributes.terms_eng
        }

        val description = when (language) {
            Language.FRENCH -> jsonPayoutOption.attributes.description_fra
            Language.GERMAN -> jsonPayoutOption.attributes.description_deu
            else -> jsonPayoutOption.attributes.description_eng
        }


        // A null fiat_provider_details becomes an empty list, while fields and logo pass through
        // as decoded.
        return PayoutProvider(
            id = jsonPayoutOption.id,
            shortName = jsonPayoutOption.attributes.short_name,
            name = name ?: jsonPayoutOption.attributes.name,
            description = description ?: jsonPayoutOption.attributes.description,
            terms = terms ?: jsonPayoutOption.attributes.terms,
            logo = jsonPayoutOption.attributes.logo,
            isInstant = jsonPayoutOption.attributes.is_instant,
            isEnabled = jsonPayoutOption.attributes.enabled,
            position = jsonPayoutOption.attributes.sort,
            fiatProviderDetails = jsonPayoutOption.attributes.fiat_provider_details ?: emptyList(),
            fields = jsonPayoutOption.attributes.fields,
        )
    }
}
