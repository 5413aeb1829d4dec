/*
 * Holds a required password and used_for string, while auth_code may be null.
 */
package com.callavik.callavik.data.remote.json.requests

class Verify2FaRequest (
    val auth_code: String?,
    val password: String,
    val used_for: String
)
