/*
 * Accepts RxJava errors and does nothing, so a failed stream ends silently.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import io.reactivex.functions.Consumer

internal object IgnoreErrorHandler : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // intentionally empty
    }
}
