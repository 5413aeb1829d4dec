/*
 * Maps a parsed JsonDevice into a Device, copying the id, OS, type, blocked flag, browser, device
 * name and logins from the attributes and flattening last_seen to its ISO-8601 date string.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Device
import com.callavik.callavik.data.remote.json.JsonDevice
import com.squareup.moshi.FromJson

class JsonDeviceAdapter {

    @FromJson
    fun fromJson(jsonDevice: JsonDevice) = Device(
            jsonDevice.id,
            jsonDevice.attributes.os,
            jsonDevice.attributes.type,
            jsonDevice.attributes.blocked,
            jsonDevice.attributes.browser,
            jsonDevice.attributes.device_name,
            jsonDevice.attributes.logins,
            jsonDevice.attributes.last_seen.date_iso8601
    )
}
