package com.callavik.callavik.ui.onboarding

import com.google.android.gms.tasks.OnFailureListener
import e.a.a

internal class DynamicLinkFailureListener : OnFailureListener {
    /**
     * Only logged; onboarding continues without a deep link.
     */
    override fun onFailure(e: Exception) {
        a.d(e, "getDynamicLink:onFailure")
    }
}
