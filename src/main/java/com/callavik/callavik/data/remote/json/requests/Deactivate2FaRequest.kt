/*
 * Request body for deactivating 2FA with the auth code, password and used_for value.
 */
package com.callavik.callavik.data.remote.json.requests

class Deactivate2FaRequest(
        val auth_code: String,
        val password: String,
        val used_for: String
)
