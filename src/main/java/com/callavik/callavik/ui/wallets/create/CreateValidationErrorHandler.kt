/*
 * Logs a failed create-wallet validation at info level with its throwable, and does nothing else.
 */
package com.callavik.callavik.ui.wallets.create

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object CreateValidationErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.i(t, "Validation failed")
    }
}
