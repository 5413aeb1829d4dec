/*
 * Rx error consumer for the profile stream; it logs the throwable through Timber and swallows it.
 */
package com.callavik.callavik.ui.verification.flow

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object ProfileErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "error while getting profile")
    }
}
