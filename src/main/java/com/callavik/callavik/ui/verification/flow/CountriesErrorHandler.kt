/*
 * Rx error consumer that logs a failed country load through Timber and does nothing more.
 */
package com.callavik.callavik.ui.verification.flow

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object CountriesErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Could not load countries")
    }
}
