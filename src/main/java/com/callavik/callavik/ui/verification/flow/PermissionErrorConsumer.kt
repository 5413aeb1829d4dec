package com.callavik.callavik.ui.verification.flow

/**
 * Errors from the permission request are only logged, and the user sees nothing.
 */
internal object PermissionErrorConsumer : c.b.d.g<Throwable> {
    override fun a(throwable: Throwable?) {
        e.a.a_2.d(throwable, "error while requesting camera and microphone permissions")
    }

}
