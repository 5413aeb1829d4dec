/*
 * Models a named contact with a deleted flag and its list of address fields.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.ContactField

class JsonContact(
        val id: String,
        val attributes: JsonContactAttrs
) {
    /**
     * fields holds ContactField model objects, not JsonContactField records.
     */
    class JsonContactAttrs(
            val name: String,
            val deleted: Boolean,
            val fields: List<ContactField>
    )
}
