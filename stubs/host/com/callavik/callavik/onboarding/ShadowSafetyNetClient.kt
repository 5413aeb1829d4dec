/*
 * Stand-in for Google's reCAPTCHA service (SafetyNet, part of Play services on a device), which
 * Robolectric does not have. A Robolectric shadow, named in the tests' @Config.
 */
package com.callavik.callavik.onboarding

import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

/**
 * Stands in for Google's reCAPTCHA service behind SafetyNetClient.verifyWithRecaptcha, which is part of
 * the host and can't run under Robolectric: it answers at once with a token for the site key the app
 * passes, in the form the API stand-in checks ("recaptcha:<site key>:<nonce>").
 */
@Implements(SafetyNetClient::class)
class ShadowSafetyNetClient {

    @Implementation
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> {
        val response = SafetyNetApi.RecaptchaTokenResponse()
        response.setResult(object : SafetyNetApi.RecaptchaTokenResult {
            override fun getTokenResult() = "recaptcha:$siteKey:${UUID.randomUUID()}"
            override fun getStatus() = Status.RESULT_SUCCESS
        })
        return Tasks.forResult(response)
    }
}
