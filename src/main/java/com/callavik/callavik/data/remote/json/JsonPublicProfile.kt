/*
 * Models a public profile parsed from JSON. Only profile_visible is required, and it is marked
 * with EnsuresBoolean; the constructor defaults bio, nickname and profile_picture to null.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.remote.json.adapters.EnsuresBoolean

class JsonPublicProfile(val attributes: JsonPublicProfileAttributes) {
    class JsonPublicProfileAttributes(@EnsuresBoolean val profile_visible: Boolean,
                                      val bio: String? = null,
                                      val nickname: String? = null,
                                      val profile_picture: String? = null)
}
