/*
 * Logs errors from the profile subscription at debug level instead of propagating them.
 */
package com.callavik.callavik.ui.wallets.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ProfileErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d(t, "error in profile subscription")
    }
}
