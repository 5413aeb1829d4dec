package com.callavik.callavik.ui.profile

/**
 * Logs failures of the scheduled payment URL opening without telling the user.
 */
object ErrorLogger : c.b.d.g<Throwable> {
    override fun a(error: Throwable) {
        e.a.a_2.d(error, "error while waiting for url start")
    }
}
