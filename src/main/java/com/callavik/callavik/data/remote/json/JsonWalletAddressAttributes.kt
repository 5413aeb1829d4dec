/*
 * Attributes of one wallet address; all five fields are non-nullable.
 */
package com.callavik.callavik.data.remote.json

class JsonWalletAddressAttributes(val address: String, val enabled: Boolean, val destination_tag: String, val generated_at: JsonTime, val last_updated: JsonTime)
