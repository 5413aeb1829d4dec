package com.callavik.callavik.ui.onboarding

/**
 * Strength errors are only logged; the user sees no message.
 */
object ResetStrengthErrorHandler : c.b.d.g<Throwable> {

    override fun a(t: Throwable) {
        e.a.a_2.d(t, "error while measuring password strength")
    }
}
