/*
 * Rx error consumer for the language stream; it logs the throwable through Timber and does nothing
 * more.
 */
package com.callavik.callavik.ui.verification.flow

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object LanguagesErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Could not load countries")
    }
}
