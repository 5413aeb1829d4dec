/*
 * Logs errors from view-updating subscriptions at debug level through Timber, without rethrowing
 * them.
 */
package com.callavik.callavik.ui.wallets.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

object ViewUpdateErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error, "error while updating view")
    }
}
