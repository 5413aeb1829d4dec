package com.callavik.callavik.data.remote.auth

import c.d.c.a_2.a_3
import e.a.a_2

internal object DisconnectListener : a_3 {
    override fun a(vararg args: Any?) {
        // Only logs; autoConnect and activityCount are left unchanged.
        a_2.a("disconnected")
    }
}
