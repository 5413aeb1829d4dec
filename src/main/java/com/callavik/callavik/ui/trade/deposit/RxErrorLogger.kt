/*
 * Error consumer for Rx subscriptions that logs each throwable through Timber. One companion
 * instance is shared by all users.
 */
package com.callavik.callavik.ui.trade.deposit

import io.reactivex.functions.Consumer
import timber.log.Timber

class RxErrorLogger<T> : Consumer<Throwable> {
    companion object {
        val instance = RxErrorLogger<Any>()
    }

    override fun accept(thr: Throwable) {
        Timber.e(thr, "error in rxbus subscription")
    }
}
