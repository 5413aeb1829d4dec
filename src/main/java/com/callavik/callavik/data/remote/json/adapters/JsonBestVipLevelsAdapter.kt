/*
 * Turns a list of parsed VIP level records into BestVipLevel models, filling any missing id, name
 * or coin id with an empty string and reading the minimum amount as a number.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.BestVipLevel
import com.callavik.callavik.data.remote.json.JsonBestVipLevel
import com.squareup.moshi.FromJson

class JsonBestVipLevelsAdapter {

    /**
     * Keeps the input order and size, and the fourth constructor argument is always passed as
     * null.
     */
    @FromJson
    fun fromJson(data: List<JsonBestVipLevel>): List<BestVipLevel> {
        return mutableListOf<BestVipLevel>().apply {
            data.forEach { jsonBestVipLevel ->
                add(BestVipLevel(
                        jsonBestVipLevel.id ?: "",
                        jsonBestVipLevel.attributes?.name ?: "",
                        jsonBestVipLevel.attributes?.cryptocoin_id ?: "",
                        null,
                        getDouble(jsonBestVipLevel.attributes?.min_amount))
                )
            }
        }
    }

    /**
     * Returns 0.0 for null, empty or unparseable text, so "12.5" gives 12.5 but "abc" gives 0.0
     * instead of throwing.
     */
    fun getDouble(string: String?): Double = try {
        if (!string.isNullOrEmpty()) string!!.toDouble()
                 else 0.0
    } catch (e: Exception) { 0.0 }
}
