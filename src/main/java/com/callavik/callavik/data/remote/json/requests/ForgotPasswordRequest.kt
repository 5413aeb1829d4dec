/*
 * Forgot-password body; the captcha token is serialized under the key g-recaptcha-response.
 */
package com.callavik.callavik.data.remote.json.requests

import com.squareup.moshi.Json

class ForgotPasswordRequest(
        val email: String,
        @field:Json(name = "g-recaptcha-response") val captchaCode: String
)
