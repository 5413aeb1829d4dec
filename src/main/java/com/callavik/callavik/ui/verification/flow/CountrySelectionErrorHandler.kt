/*
 * Rx error consumer for the country-index subscription; it logs the throwable through Timber and
 * swallows it.
 */
package com.callavik.callavik.ui.verification.flow

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object CountrySelectionErrorHandler : Consumer<Throwable>{
    override fun accept(error: Throwable) {
        Timber.e(error, "error selecting country")
    }
}
