package com.callavik.callavik.ui.onboarding

/**
 * Errors from the two-factor code stream are dropped without logging.
 */
object IgnoreErrorHandler : c.b.d.g<Throwable> {
    override fun a(t: Throwable) {
        // do nothing
    }
}
