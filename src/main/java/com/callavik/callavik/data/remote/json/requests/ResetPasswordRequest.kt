/*
 * Password reset body that pairs the new password with two codes.
 */
package com.callavik.callavik.data.remote.json.requests

class ResetPasswordRequest(
        val extracode: String,
        val passwordNew: String,
        val resetcode: String
)
