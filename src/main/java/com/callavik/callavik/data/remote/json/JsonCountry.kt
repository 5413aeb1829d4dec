/*
 * Holds a country record as an id plus attributes giving its ISO code, name, phone code and a
 * usability flag.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.remote.json.adapters.EnsuresBoolean

class JsonCountry(
        val id: String,
        val attributes: JsonCountryAttributes
) {

    class JsonCountryAttributes(
            val iso: String,
            val name: String,
            val phonecode: String,
            @EnsuresBoolean val usable: Boolean
    )

}
