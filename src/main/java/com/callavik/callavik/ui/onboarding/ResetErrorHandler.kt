/*
 * Rx error consumer that logs the throwable at debug level and continues.
 */
package com.callavik.callavik.ui.onboarding

import io.reactivex.functions.Consumer
import timber.log.Timber

object ResetErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
