package com.callavik.callavik.ui.verification.flow

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object LanguagesErrorHandler : Consumer<Throwable> {
    /**
     * Only logs the error. The language list stays empty and the user sees no message.
     */
    override fun accept(t: Throwable) {
        a_2.d(t, "Could not load countries")
    }
}
