/*
 * Holds one newsletter entry with an id, a type and attributes, and every property at both levels
 * is nullable, including the subscribed flag.
 */
package com.callavik.callavik.data.remote.json

class JsonNewsletter(val attributes: JsonNewsletterAttributes?,
                     val id: String?,
                     val type: String?) {

    class JsonNewsletterAttributes(
            val name: String?,
            val sort: Int?,
            val subscribed: Boolean?,
            val name_deu: String?,
            val name_eng: String?,
            val name_fra: String?)
}
