package com.callavik.callavik.data.remote.auth

import c.d.c.a_2.a_3
import e.a.a_2

internal object ConnectErrorListener : a_3 {
    override fun a(vararg args: Any?) {
        try {
            // Empty args throw out of bounds, which the catch turns into a log line.
            val err = args[0] as? Throwable
        } catch (e: Exception) {
            a_2.c("could not parse socket error")
        }
    }
}
