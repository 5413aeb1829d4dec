/*
 * Holds a notification's title and body, plus a custom part with room, event type and data
 * strings; only event_type may be null.
 */
package com.callavik.callavik.data.remote.json

class JsonNotification(val data: JsonNotificationAttrs) {
    class JsonNotificationAttrs(
            val title: String,
            val body: String,
            val custom: JsonNotificationCustom
    )

    class JsonNotificationCustom(
           val room: String,
           val event_type: String?,
           val data: String
    )
}
