/*
 * Request body holding the auth code and auth secret for activating 2FA.
 */
package com.callavik.callavik.data.remote.json.requests

class Activate2FaRequest(
        val auth_code: String,
        val auth_secret: String
)
