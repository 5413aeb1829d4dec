/*
 * Maps a parsed JsonContactField into a ContactField, wrapping the destination tag text in a
 * DestinationTag whose type is chosen from the dt_type string.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.model.DestinationTag
import com.callavik.callavik.data.model.enums.DestinationTagType
import com.callavik.callavik.data.remote.json.JsonContactField
import com.squareup.moshi.FromJson

class JsonContactFieldAdapter {

    @FromJson
    fun fromJson(data: JsonContactField): ContactField {
        // Only an exact match with MEMO_ID's tagName gives MEMO_ID; any other value, including
        // null or an unknown string, falls back to MEMO_TEXT.
        val destinationTag = DestinationTag(data.attributes.destination_tag).apply {
            type = if (data.attributes.dt_type ==
                DestinationTagType.MEMO_ID.tagName) DestinationTagType.MEMO_ID
                else DestinationTagType.MEMO_TEXT
        }

        // A missing name becomes an empty string, and lastUsed is the ISO-8601 date string from
        // last_used, or null when last_used is absent.
        return ContactField(
            data.id,
            value = data.attributes.value,
            lastUsed = data.attributes.last_used?.date_iso8601,
            type = data.attributes.type,
            name = data.attributes.name ?: "",
            assetId = data.attributes.cryptocoin_id,
            isExternal = data.attributes.is_external,
            editable = data.attributes.editable,
            deleted = data.attributes.deleted,
            destinationTag = destinationTag
        )
    }
}
