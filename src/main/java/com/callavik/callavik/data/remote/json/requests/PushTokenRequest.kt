/*
 * Request body carrying one push token string under the key token.
 */
package com.callavik.callavik.data.remote.json.requests

class PushTokenRequest(
        val token: String
) {

}
