/*
 * Holds a notification's room, event type and raw data; obj stays null until assigned.
 */
package com.callavik.callavik.data.model

class NotificationCustom(val room: String,
                         val event_type: String,
                         val data: String) {
    var obj: Any? = null
}
