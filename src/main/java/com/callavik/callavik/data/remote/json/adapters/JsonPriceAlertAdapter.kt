/*
 * Maps a JsonPriceAlert to a PriceAlert and fills every missing attribute with a default, so a
 * result is built even when attributes itself is null.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Comparison
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.remote.json.JsonPriceAlert
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonPriceAlertAdapter {

    @FromJson
    fun fromJson(data: JsonPriceAlert): PriceAlert {
        // The defaults are empty strings for the ids, 0.0 for the amount, Comparison.UNKNOWN, and
        // the current time for createdAt. triggeredAt alone stays null when time_executed is
        // missing.
        return PriceAlert(
            id = data.attributes?.id ?: "",
            amount = data.attributes?.amount ?: 0.0,
            comparison = data.attributes?.comparison ?: Comparison.UNKNOWN,
            assetId = data.attributes?.cryptocoin_id ?: "",
            fiatId = data.attributes?.fiat_id ?: "",
            createdAt = data.attributes?.time_created?.date_iso8601 ?: Calendar.getInstance().time,
            triggeredAt = data.attributes?.time_executed?.date_iso8601
        )
    }

}
