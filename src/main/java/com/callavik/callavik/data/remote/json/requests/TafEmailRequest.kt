/*
 * Holds a required email address and an optional note, which may be null.
 */
package com.callavik.callavik.data.remote.json.requests

class TafEmailRequest (
    val email: String,
    val note: String?
)
