/*
 * Logs an RxJava stream error at debug level through Timber with a fixed bus-update message.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d(throwable, "error getting update from bus")
    }
}
