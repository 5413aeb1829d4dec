/*
 * Converts a parsed JsonCountry into a Country, copying the id, name, phone code, ISO code and
 * usable flag straight from the attributes, with no defaults.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.remote.json.JsonCountry
import com.squareup.moshi.FromJson

class JsonCountryAdapter {

    @FromJson
    fun fromJson(data: JsonCountry) : Country {
        return Country(
            data.id,
            data.attributes.name,
            data.attributes.phonecode,
            data.attributes.iso,
            data.attributes.usable
        )
    }
}
