/*
 * Price alert body with an amount for a cryptocoin in a fiat; the comparison and creation time may
 * be null.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.remote.json.JsonTime

class PriceAlertRequest(
        val amount: Double,
        val fiat_id: String,
        val cryptocoin_id: String,
        val comparison: String?,
        val time_created: JsonTime?
)
