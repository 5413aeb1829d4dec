/*
 * Holds a required recipient plus a destination tag and its DestinationTagType, both of which may
 * be null.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.DestinationTagType

class ValidateSendRequest (
    val recipient: String,
    val destination_tag: String?,
    val dt_type: DestinationTagType?
)
