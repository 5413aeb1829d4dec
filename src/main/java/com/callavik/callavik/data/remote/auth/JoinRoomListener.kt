/*
 * Logs the payload confirming public rooms were joined; an absent or non-JSONObject first argument
 * is logged as an error.
 */
package com.callavik.callavik.data.remote.auth

import io.socket.emitter.Emitter.Listener
import timber.log.Timber
import org.json.JSONObject

internal object JoinRoomListener : Listener {
    override fun call(vararg args: Any?) {
        try {
            Timber.d("joined pub rooms: %s", (args[0] as JSONObject).toString())
        } catch (payload: Throwable) {
            Timber.e(payload, "error while parsing event '%s'", "join_room_success")
        }
    }
}
