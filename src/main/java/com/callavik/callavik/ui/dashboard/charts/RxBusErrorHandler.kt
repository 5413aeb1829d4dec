/*
 * The error consumer for the event-bus subscription; it logs the throwable through Timber and does
 * nothing else.
 */
package com.callavik.callavik.ui.dashboard.charts

import timber.log.Timber
import io.reactivex.functions.Consumer

object RxBusErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "error in rxbus subscription")
    }

}
