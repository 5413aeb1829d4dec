/*
 * Login payload whose os, version, os_version and is_app have defaults, so callers supply only
 * credentials and device details.
 */
package com.callavik.callavik.data.remote.json.requests

import android.os.Build
import com.squareup.moshi.Json

class LoginRequest(
        val device_id: String,
        val email: String,
        val password: String,
        val auth_code: String? = null,
        val os: String = "Android",
        val version: String = "1.6.6",
        val os_version: String = Build.VERSION.SDK_INT.toString(),
        val device_type: String,
        val device_model: String? = null,
        val is_app: Boolean = true,
        @field:Json(name = "g-recaptcha-response") val recaptchaCode: String?
)
