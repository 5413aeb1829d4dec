/*
 * Logs the left_auth_room_success payload; indexing and casting happen inside the try, so bad or
 * missing arguments only produce an error log.
 */
package com.callavik.callavik.data.remote.auth

import io.socket.emitter.Emitter.Listener
import timber.log.Timber
import org.json.JSONObject

internal object LeftAuthRoomListener : Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("left auth rooms: %s", (args[0] as JSONObject).toString())
        } catch (payload: Throwable) {
            Timber.e(payload, "error while parsing event '%s'", "left_auth_room_success")
        }
    }
}
