/*
 * Describes one stored contact entry: its type, value and optional name, plus flags and optional
 * coin details.
 */
package com.callavik.callavik.data.remote.json

class JsonContactField(
        val id: String,
        val attributes: Attributes
) {
    /**
     * last_used is null when no JsonTime is given. The is_external, deleted and editable flags are
     * required. The coin and destination-tag fields are all optional.
     */
    class Attributes(
            val type: String,
            val value: String,
            val name: String?,
            val is_external: Boolean,
            val deleted: Boolean,
            val editable: Boolean,
            val last_used: JsonTime?,
            val cryptocoin_id: String?,
            val destination_tag: String?,
            val dt_type: String?
    )
}
