/*
 * Maps a JSON list of newsletters to model objects, choosing each name by the adapter's language
 * and filling in defaults when the server omits parts of an entry.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Newsletter
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonNewsletter
import com.squareup.moshi.FromJson

class JsonNewslettersAdapter(val language: Language) {

    @FromJson
    fun fromJson(data: List<JsonNewsletter>): List<Newsletter> {
        // The order of the input list is kept, and an empty list gives an empty result.
        return data.map {
            getNewsLetter(it)
        }.toList()
    }

    fun getNewsLetter(newsletter: JsonNewsletter): Newsletter {

        // The localized field comes first, then the generic name, then an empty string. For
        // example, with FRENCH, name_fra null and name "Weekly", the result is "Weekly". A null
        // attributes object yields an empty name, subscribed false and sort 1.
        val name = when {
            this@JsonNewslettersAdapter.language == Language.GERMAN -> newsletter.attributes?.name_deu
            this@JsonNewslettersAdapter.language == Language.FRENCH -> newsletter.attributes?.name_fra
            else -> newsletter.attributes?.name_eng
        } ?: newsletter.attributes?.name ?: ""         // fallback name

        return Newsletter(
                id = newsletter.id ?: "",
                name = name ,
                subscribed = newsletter.attributes?.subscribed ?:false,
                sort = newsletter.attributes?.sort ?: 1

        )
    }
}
