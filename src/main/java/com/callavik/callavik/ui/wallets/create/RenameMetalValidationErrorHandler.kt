package com.callavik.callavik.ui.wallets.create

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Only logs. The validator has already set the user-facing message in titleField.
 */
internal object RenameMetalValidationErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.i(t, "Validation failed")
    }
}
