/*
 * Maps a JsonPublicProfile to a PublicProfile and replaces a null bio or nickname with an empty
 * string.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PublicProfile
import com.callavik.callavik.data.remote.json.JsonPublicProfile
import com.squareup.moshi.FromJson

class JsonPublicProfileAdapter {

    @FromJson
    fun fromJson(jsonProfile: JsonPublicProfile): PublicProfile {
        // profile_picture and profile_visible pass through unchanged, so a missing picture URL
        // stays as decoded.
        return PublicProfile(
            bio = jsonProfile.attributes.bio ?: "",
            nickname = jsonProfile.attributes.nickname ?: "",
            profilePictureUrl = jsonProfile.attributes.profile_picture,
            visible = jsonProfile.attributes.profile_visible
        )
    }

}
