/*
 * Converts a JsonSettings into Settings, turning the server's disable flags into positive flags
 * and mapping each term into a Term. fromJson drives the conversion, and the two private helpers
 * handle the list of terms and each single term.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Settings
import com.callavik.callavik.data.model.Term
import com.callavik.callavik.data.remote.json.JsonSettings
import com.callavik.callavik.data.remote.json.JsonTerm
import com.squareup.moshi.FromJson

class JsonSettingsAdapter {

    @FromJson
    fun fromJson(jsonSettings: JsonSettings): Settings {
        // A null swap_disabled or savings_disabled counts as not disabled, so swapEnabled and
        // canCreateSavings are true unless the flag is explicitly true. A null terms list gives no
        // terms.
        return Settings(
                fiatId = jsonSettings.attributes.fiat_id,
                language = jsonSettings.attributes.language,
                swapEnabled = jsonSettings.attributes.swap_disabled?.not() ?: true,
                canCreateSavings = !(jsonSettings.attributes.savings_disabled ?: false),
                terms = termsFromJson(jsonSettings.attributes.terms ?: emptyList())
        )
    }

    private fun termsFromJson(terms: List<JsonTerm>): List<Term> {
        val result = mutableListOf<Term>()

        terms.forEach { term ->
            result.add(termFromJson(term))
        }
        return result
    }

    /**
     * Accepts a null term and fills each field with a default: empty strings, and accepted false
     * when signed_by_user is missing. type feeds key and source feeds url.
     */
    private fun termFromJson(term: JsonTerm?): Term {
        return Term(
                key = term?.attributes?.type ?: "",
                name = term?.attributes?.name ?: "",
                accepted = term?.attributes?.signed_by_user ?: false,
                url = term?.attributes?.source ?: ""
        )
    }

}
