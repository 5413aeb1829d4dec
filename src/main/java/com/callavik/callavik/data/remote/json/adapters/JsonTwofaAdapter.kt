/*
 * Moshi adapter that copies the secret and QR values from the attributes of a Json2Fa payload into
 * a SecurityResponse.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.SecurityResponse
import com.callavik.callavik.data.remote.json.Json2Fa
import com.squareup.moshi.FromJson

class JsonTwofaAdapter {
    @FromJson
    fun fromJson(json: Json2Fa): SecurityResponse {
        val secret = json.attributes.secret
        val qrCode = json.attributes.qr

        return SecurityResponse(secret, qrCode)
    }
}
