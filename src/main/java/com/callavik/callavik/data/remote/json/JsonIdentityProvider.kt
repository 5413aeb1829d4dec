/*
 * Holds one identity provider's attributes, with no id of its own; only url and token may be null.
 */
package com.callavik.callavik.data.remote.json

class JsonIdentityProvider (val attributes: Attributes){

    class Attributes(val name: String,
                     val sort: Int,
                     val estimated_waiting_time: Int,
                     val display_name: String,
                     val url: String?,
                     val token: String?)
}
