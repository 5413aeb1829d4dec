/*
 * Logs a failed dynamic link lookup to Timber, with the exception attached.
 */
package com.callavik.callavik.ui.onboarding

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

internal class DynamicLinkFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e, "getDynamicLink:onFailure")
    }
}
