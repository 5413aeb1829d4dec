/*
 * Holds one payout account field, with its alias, name, value and provider field id, as parsed
 * from JSON.
 */
package com.callavik.callavik.data.remote.json

class JsonPayoutAccountField(val attributes: Attributes) {
    class Attributes(val alias: String, val field_name: String, val value: String, val payout_provider_field_id: String)
}
