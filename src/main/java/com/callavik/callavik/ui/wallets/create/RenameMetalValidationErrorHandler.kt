package com.callavik.callavik.ui.wallets.create

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Only logs. The validator has already set the user-facing message in titleField.
 */
internal object RenameMetalValidationErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        a_2.b(t, "Validation failed")
    }
}
