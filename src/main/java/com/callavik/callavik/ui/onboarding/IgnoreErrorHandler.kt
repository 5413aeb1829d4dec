/*
 * Rx error consumer that swallows every throwable without logging or rethrowing.
 */
package com.callavik.callavik.ui.onboarding

import io.reactivex.functions.Consumer

object IgnoreErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // do nothing
    }
}
