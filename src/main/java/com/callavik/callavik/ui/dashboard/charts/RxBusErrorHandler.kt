package com.callavik.callavik.ui.dashboard.charts

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Logs bus errors only; without an error consumer RxJava would send them to its global handler.
 */
object RxBusErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        a_2.d(throwable, "error in rxbus subscription")
    }

}
