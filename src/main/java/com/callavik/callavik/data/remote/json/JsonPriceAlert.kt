/*
 * Models a price alert parsed from JSON. Every field, including each nested attribute, is
 * nullable, so callers must handle values that are absent.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Comparison

class JsonPriceAlert(val attributes: Attributes?, val type: String?, val id: String?) {
    class Attributes(val id: String?, val cryptocoin_id: String?, val fiat_id: String?, val comparison: Comparison?, val time_created: JsonTime?, val time_executed: JsonTime?, val amount: Double?, val email: Boolean?, val sms: Boolean?)
}
