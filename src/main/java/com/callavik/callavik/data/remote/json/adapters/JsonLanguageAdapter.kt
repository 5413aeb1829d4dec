/*
 * Maps a JsonLanguage into the model Language, taking its display name from the enum Language
 * passed at construction.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.remote.json.JsonLanguage
import com.squareup.moshi.FromJson

class JsonLanguageAdapter(val language: Language) {
    @FromJson
    fun fromJson(data: JsonLanguage): com.callavik.callavik.data.model.Language {
        // GERMAN reads name_deu, FRENCH reads name_fra and anything else reads name_eng. A null
        // result falls back to the generic name.
        val languageName = when {
            language == Language.GERMAN -> data.attributes.name_deu
            language == Language.FRENCH -> data.attributes.name_fra
            else -> data.attributes.name_eng
        }
        // The model class has the same simple name as the imported enum, so it is written fully
        // qualified.
        return com.callavik.callavik.data.model.Language(data.id,
                data.attributes.enabled,
                languageName ?: data.attributes.name)
    }
}
