/*
 * Turns a list of tag entries into TransactionTag entities, with a missing name or short name
 * becoming an empty string.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.TransactionTag
import com.callavik.callavik.data.remote.json.JsonTag
import com.squareup.moshi.FromJson

/**
 * A Moshi adapter for converting the json responses to entities.
 */
internal class JsonTagAdapter {

    @FromJson
    fun fromJson(list: List<JsonTag>?): List<TransactionTag>? {
        val tags = mutableListOf<TransactionTag>()

        list?.forEach { jsonTag ->
            tags.add(TransactionTag(name = jsonTag.attributes.name ?: "",
                    shortName = jsonTag.attributes.short_name ?: ""))
        }

        // ifEmpty returns null for both a null input and an empty array, so callers never receive
        // an empty list.
        return tags.ifEmpty { null }
    }
}
