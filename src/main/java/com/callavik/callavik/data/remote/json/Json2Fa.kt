package com.callavik.callavik.data.remote.json

/**
 * Json used during the 2fa setup phase.
 */
data class Json2Fa(
    val type: String,
    val attributes: Json2FaAttributes
) {

    /**
     * Both secret and qr are non-null strings during setup.
     */
    data class Json2FaAttributes(
        val secret: String,
        val qr: String
    )

}
