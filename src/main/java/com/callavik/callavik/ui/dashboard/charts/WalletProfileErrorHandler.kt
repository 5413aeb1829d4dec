/*
 * The error consumer for the wallet and profile stream; it logs through Timber, and buyVisible
 * keeps its last value.
 */
package com.callavik.callavik.ui.dashboard.charts

import timber.log.Timber
import io.reactivex.functions.Consumer

object WalletProfileErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "error in wallet/profile subscription")
    }

}
