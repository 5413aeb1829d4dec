/*
 * Converts a parsed JsonAnnouncement into an Announcement for Moshi, copying the id and attributes
 * in order; only a missing image gets a default, the empty string.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.data.remote.json.JsonAnnouncement
import com.squareup.moshi.FromJson

class JsonAnnouncementAdapter {

    @FromJson
    fun fromJson(json: JsonAnnouncement) = Announcement(
            json.id,
            json.attributes.body,
            json.attributes.title,
            json.attributes.link,
            json.attributes.image ?: "",
            json.attributes.link_description
    )
}
