/*
 * Builds a Contact from a parsed JsonContact after first copying the contact's name and deleted
 * flag onto each of its fields.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.remote.json.JsonContact
import com.squareup.moshi.FromJson

class JsonContactAdapter {

    @FromJson
    fun fromJson(data: JsonContact): Contact {
        // Mutates the field objects in place before the same list is handed to Contact, so each
        // field carries its contact's name and deleted flag.
        data.attributes.fields.forEach {
            it.contactName = data.attributes.name
            it.contactDeleted = data.attributes.deleted
        }

        return Contact(
            data.id,
            data.attributes.name,
            data.attributes.deleted,
            data.attributes.fields
        )
    }
}
