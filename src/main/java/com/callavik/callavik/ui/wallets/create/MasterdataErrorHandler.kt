package com.callavik.callavik.ui.wallets.create

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Only logs the error. An error ends the relay subscription, so no later asset updates arrive.
 */
internal object MasterdataErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Could not load masterdata")
    }
}
