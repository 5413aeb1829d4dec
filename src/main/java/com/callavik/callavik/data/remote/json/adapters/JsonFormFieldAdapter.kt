/*
 * Copies a JsonFormField's id and attributes into a FormField one to one and in order, with no
 * conversion or defaults.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.FormField
import com.callavik.callavik.data.remote.json.JsonFormField
import com.squareup.moshi.FromJson

class JsonFormFieldAdapter {
    /**
     * Arguments are positional, so reordering FormField's constructor parameters could silently
     * swap values of matching types.
     */
    @FromJson
    fun fromJson(jsonFormField: JsonFormField) = FormField(jsonFormField.id,
            jsonFormField.attributes.field_name,
            jsonFormField.attributes.field_type,
            jsonFormField.attributes.value,
            jsonFormField.attributes.alias,
            jsonFormField.attributes.is_primary,
            jsonFormField.attributes.is_mandatory)
}
