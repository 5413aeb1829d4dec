/*
 * Pairs a type label with attributes that carry a single commission amount as a Double.
 */
package com.callavik.callavik.data.remote.json

data class JsonBestEarningsStats(val type: String,
                                 val attributes: JsonBestEarningsStatsAttributes) {
    data class JsonBestEarningsStatsAttributes(val commission: Double)
}
