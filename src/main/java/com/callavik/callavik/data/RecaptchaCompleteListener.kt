/*
 * Completion listener for reCAPTCHA token tasks whose onComplete ignores the task, so outcomes
 * reach callers only through the other task listeners.
 */
package com.callavik.callavik.data

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal object RecaptchaCompleteListener : OnCompleteListener<SafetyNetApi.RecaptchaTokenResponse> {
    override fun onComplete(task: Task<SafetyNetApi.RecaptchaTokenResponse>) {

    }
}
