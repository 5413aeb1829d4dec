package com.callavik.callavik.ui.wallets.detail

import io.reactivex.functions.Consumer
import e.a.a_2

/**
 * It consumes event bus errors, so RxJava does not raise OnErrorNotImplementedException.
 */
object BusErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        a_2.a(error, "error in bus subscripion")
    }
}
