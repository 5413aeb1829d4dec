/*
 * Logs any Rx error through Timber at error level with one fixed message.
 */
package com.callavik.callavik.ui.profile

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "error while waiting for url start")
    }
}
