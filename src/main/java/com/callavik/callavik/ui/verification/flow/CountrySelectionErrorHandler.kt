package com.callavik.callavik.ui.verification.flow

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * @see VerificationSetupViewModel
 */
internal object CountrySelectionErrorHandler : Consumer<Throwable>{
    /**
     * Only logs the error. The country selection subscription ends after the first error and no
     * message is shown.
     */
    override fun accept(error: Throwable) {
        a_2.d(error, "error selecting country")
    }
}
