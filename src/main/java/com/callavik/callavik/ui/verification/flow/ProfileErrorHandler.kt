package com.callavik.callavik.ui.verification.flow

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object ProfileErrorHandler : Consumer<Throwable> {
    /**
     * Only logs the error. Without a profile, no country is preselected.
     */
    override fun accept(t: Throwable) {
        a_2.d(t, "error while getting profile")
    }
}
