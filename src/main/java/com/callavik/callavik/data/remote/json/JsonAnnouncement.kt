/*
 * An announcement with a required id, title and body; its link, image and link description may be
 * null.
 */
package com.callavik.callavik.data.remote.json

class JsonAnnouncement(
    val id: String,
    val attributes: JsonAnnouncementAttrs) {

    class JsonAnnouncementAttrs(
        val body: String,
        val title: String,
        val link: String?,
        val image: String?,
        val link_description: String?)
}
