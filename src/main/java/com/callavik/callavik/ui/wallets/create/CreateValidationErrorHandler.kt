package com.callavik.callavik.ui.wallets.create

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Only logs. The message the user sees was already put into titleField by the validator.
 */
internal object CreateValidationErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        a_2.b(t, "Validation failed")
    }
}
