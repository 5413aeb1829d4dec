/*
 * Rx error consumer that logs password strength measurement failures at error level.
 */
package com.callavik.callavik.ui.onboarding

import io.reactivex.functions.Consumer
import timber.log.Timber

object ResetStrengthErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "error while measuring password strength")
    }
}
