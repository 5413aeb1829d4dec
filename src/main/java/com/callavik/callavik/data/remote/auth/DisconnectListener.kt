/*
 * Socket listener that logs a debug line whenever the connection drops.
 */
package com.callavik.callavik.data.remote.auth

import io.socket.emitter.Emitter.Listener
import timber.log.Timber

internal object DisconnectListener : Listener {
    override fun call(vararg args: Any?) {
        Timber.d("disconnected")
    }
}
