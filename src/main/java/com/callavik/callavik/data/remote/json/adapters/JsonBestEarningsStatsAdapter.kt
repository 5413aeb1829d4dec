/*
 * Maps a parsed JsonBestEarningsStats into a BestAffiliateStats by lifting the commission value
 * out of its attributes wrapper.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.ieo.BestAffiliateStats
import com.callavik.callavik.data.remote.json.JsonBestEarningsStats
import com.squareup.moshi.FromJson

class JsonBestEarningsStatsAdapter {

    @FromJson
    fun fromJson(data: JsonBestEarningsStats) = BestAffiliateStats (
            data.attributes.commission
    )

}
