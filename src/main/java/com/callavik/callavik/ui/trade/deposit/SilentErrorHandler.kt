/*
 * Error consumer that swallows every throwable, for subscriptions whose failures need neither
 * handling nor logging.
 */
package com.callavik.callavik.ui.trade.deposit

import io.reactivex.functions.Consumer

class SilentErrorHandler<T> : Consumer<Throwable> {
    companion object {
        val instance = SilentErrorHandler<Any>()
    }

    // errors are ignored
    override fun accept(t: Throwable) {
    }
}
