/*
 * Holds a tag with an optional type and an optional short and full name.
 */
package com.callavik.callavik.data.remote.json

class JsonTag(val type: String?,
              val attributes: JsonTagAttributes) {
    class JsonTagAttributes(val short_name: String?,
                            val name: String?)
}
