package com.callavik.callavik.ui.wallets.create

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Only logs the error. An error ends the relay subscription, so no later asset updates arrive.
 */
internal object MasterdataErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        a_2.d(t, "Could not load masterdata")
    }
}
