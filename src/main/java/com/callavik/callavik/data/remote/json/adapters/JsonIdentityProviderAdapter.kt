/*
 * Builds an IdentityProvider by passing each attribute of a JsonIdentityProvider through in order.
 * The JSON id is not used.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.IdentityProvider
import com.callavik.callavik.data.remote.json.JsonIdentityProvider
import com.squareup.moshi.FromJson

class JsonIdentityProviderAdapter {
    @FromJson
    fun fromJson(json: JsonIdentityProvider) = IdentityProvider(json.attributes.name,
            json.attributes.display_name,
            json.attributes.estimated_waiting_time,
            json.attributes.sort,
            json.attributes.token,
            json.attributes.url)
}
