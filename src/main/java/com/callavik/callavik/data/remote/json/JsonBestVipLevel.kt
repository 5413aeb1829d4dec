/*
 * Describes a VIP level by id, type and attributes naming the level, its coin and its minimum
 * amount.
 */
package com.callavik.callavik.data.remote.json

data class JsonBestVipLevel(
        val type: String?,
        val attributes: JsonBestVipLevelAttributes?,
        val id: String?
) {
    /**
     * Each attribute is nullable, and min_amount stays a String, so callers must parse it and
     * handle null themselves.
     */
    data class JsonBestVipLevelAttributes(
            val cryptocoin_id: String?,
            val min_amount: String?,
            val name: String?
    )
}
