package com.callavik.callavik.data.remote.auth

import c.d.c.a_2.a_3
import e.a.a_2
import org.json.JSONObject

internal object LeftAuthRoomListener : a_3 {
    override fun a(vararg args: Any?) {
        try {
            // Log only. A first argument that is not a JSONObject is logged as an error.
            a_2.a("left auth rooms: %s", (args[0] as JSONObject).toString())
        } catch (payload: Throwable) {
            a_2.d(payload, "error while parsing event '%s'", "left_auth_room_success")
        }
    }
}
