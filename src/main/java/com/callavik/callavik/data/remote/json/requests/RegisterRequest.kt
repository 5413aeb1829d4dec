/*
 * Registration payload with account, consent, referral and device details; os, version and is_app
 * have defaults, and device_id defaults to null.
 */
package com.callavik.callavik.data.remote.json.requests

import com.squareup.moshi.Json

class RegisterRequest(
        val email: String,
        val password: String,
        val language: String,
        val terms_accepted: Boolean,
        val privacy_policy: Boolean,
        val newsletters: Boolean,
        val forename: String,
        val surname: String,
        val country_id: String,
        @field:Json(name = "g-recaptcha-response") val recaptchaCode: String,
        val ref: String,
        val tag: String,
        val os: String = "Android",
        val version: String = "1.6.6",
        val device_type: String,
        val device_id: String? = null,
        val is_app: Boolean = true
)
