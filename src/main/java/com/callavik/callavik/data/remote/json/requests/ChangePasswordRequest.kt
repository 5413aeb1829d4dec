/*
 * Request body carrying the old and new password for a password change.
 */
package com.callavik.callavik.data.remote.json.requests

class ChangePasswordRequest(
        val password_old: String,
        val password_new: String
)
