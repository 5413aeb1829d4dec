/*
 * Listener for socket connection errors; it logs a warning only when the event arrives with no
 * arguments.
 */
package com.callavik.callavik.data.remote.auth

import io.socket.emitter.Emitter.Listener
import timber.log.Timber

internal object ConnectErrorListener : Listener {
    override fun call(vararg args: Any?) {
        try {
            val err = args[0] as? Throwable
        } catch (e: Exception) {
            Timber.w("could not parse socket error")
        }
    }
}
