package com.callavik.callavik.ui.dashboard.charts

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Logs failures only; without an error consumer RxJava would send the error to its global handler.
 */
object WalletProfileErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        a_2.d(throwable, "error in wallet/profile subscription")
    }

}
