/*
 * Wraps a SafetyNet reCAPTCHA verification as an RxJava Single that emits the user's response
 * token. Each subscription starts a new verification task. The success listener emits the token or
 * an error, and the failure listener turns exceptions into errors. An error carries either the
 * original ApiException or a localized message from the ResourceProvider.
 */
package com.callavik.callavik.data

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

class RecaptchaTokenSource(
    private val context: Context,
    val resourceProvider: ResourceProvider
) : Single<String>() {

    private val safetyNetClient: SafetyNetClient = SafetyNet.getClient(context)

    override fun subscribeActual(observer: SingleObserver<in String>) {
        // onSubscribe must come before any emission. With an empty disposable, disposing does not
        // cancel the running task, so its callbacks can still fire.
        observer.onSubscribe(Disposables.empty())
        safetyNetClient.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY").addOnSuccessListener(object : OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
            override fun onSuccess(response: SafetyNetApi.RecaptchaTokenResponse) {
                // Indicates communication between the app and the reCAPTCHA service was
                // successful.
                val tokenResult = response.tokenResult
                // A successful call that returns a null or empty token still counts as a failure
                // and reports the validation-failed string.
                if (tokenResult.isNullOrEmpty()) {
                    observer.onError(Exception(resourceProvider.getString(R.string.recaptcha_validation_failed)))
                } else {
                    observer.onSuccess(tokenResult)
                }
            }
        }).addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                // An ApiException is passed on unchanged so subscribers can read its status code.
                // Any other exception is logged and replaced by a generic localized service error.
                if (e is ApiException) {
                    val statusCode = e.statusCode
                    // Timeouts are passed on without being logged
                    if (statusCode != CommonStatusCodes.TIMEOUT) {
                        Timber.e(e, "Recaptcha error: ${CommonStatusCodes.getStatusCodeString(statusCode)}")
                    }
                    observer.onError(e)
                } else {
                    Timber.e(e, "Unknown recaptcha error")
                    observer.onError(Exception(resourceProvider.getString(R.string.recaptcha_service_error)))
                }
            }
        }).addOnCompleteListener(RecaptchaCompleteListener)
    }
}
