/*
 * Send body where purpose_text defaults to an empty string, while destination_tag, dt_type and
 * auth_code default to null.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.DestinationTagType

class SendRequest(
        val try_internal: Boolean,
        val recipient: String,
        val purpose_text: String = "",
        val amount: Double,
        val destination_tag: String? = null,
        val dt_type: DestinationTagType? = null,
        val auth_code: String? = null
)
