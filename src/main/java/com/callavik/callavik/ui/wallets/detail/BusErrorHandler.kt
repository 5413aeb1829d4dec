/*
 * Logs errors from event bus subscriptions at debug level through Timber, without rethrowing them.
 */
package com.callavik.callavik.ui.wallets.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

object BusErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error, "error in bus subscripion")
    }
}
