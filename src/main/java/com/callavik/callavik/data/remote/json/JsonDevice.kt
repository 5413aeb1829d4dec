/*
 * Models one device known to the server: its OS and type, a blocked flag, an optional browser and
 * name, the last-seen time and its recorded login sessions.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Device
import com.callavik.callavik.data.remote.json.adapters.EnsuresBoolean

class JsonDevice(
        val id: String,
        val attributes: JsonDeviceAttributes
) {

    class JsonDeviceAttributes(
            val os: String,
            val type: String,
            @EnsuresBoolean val blocked: Boolean,
            val browser: String?,
            val device_name: String?,
            val last_seen: JsonTime,
            val logins: List<Device.Session>
    )

}
