/*
 * Holds a term's name, source and type, and whether the user signed it, all nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonTerm(val attributes: Attributes) {
    class Attributes(val name: String?,
                     val source: String?,
                     val type: String?,
                     val signed_by_user: Boolean?)
}
