/*
 * Flattens a push notification JSON into a Notification, moving room, event type and payload into
 * a NotificationCustom alongside the title and body.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Notification
import com.callavik.callavik.data.model.NotificationCustom
import com.callavik.callavik.data.remote.json.JsonNotification
import com.squareup.moshi.FromJson

class JsonNotificationAdapter {

    @FromJson
    fun fromJson(json: JsonNotification): Notification {
        val room = json.data.custom.room
        // A missing event type becomes an empty string, while room and data are passed on as
        // received.
        val eventType = json.data.custom.event_type ?: ""
        val data = json.data.custom.data
        val custom = NotificationCustom(room, eventType, data)

        val body = json.data.body
        val title = json.data.title

        return Notification(title, body, custom)
    }
}
