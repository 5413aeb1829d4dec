package com.callavik.callavik.ui.onboarding

/**
 * Validation failures from onSubmitClick are logged and not shown here.
 */
object ResetErrorHandler : c.b.d.g<Throwable> {

    override fun a(t: Throwable) {
        e.a.a_2.a(t)
    }
}
