/*
 * Holds one form field as an id plus attributes giving its name, an optional type and value, an
 * alias, and primary and mandatory flags.
 */
package com.callavik.callavik.data.remote.json

class JsonFormField(val id: String, val attributes: Attributes) {

    class Attributes(val field_name: String,
                     val field_type: String?,
                     val value: String?,
                     val alias: String,
                     val is_primary: Boolean,
                     val is_mandatory: Boolean)
}
