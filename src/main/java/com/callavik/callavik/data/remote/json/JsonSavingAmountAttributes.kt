/*
 * Minimum, maximum and default saving amounts as strings, with the next scheduled time.
 */
package com.callavik.callavik.data.remote.json

class JsonSavingAmountAttributes(val fiat_amount_min: String, val fiat_amount_max: String,
                                 val fiat_amount_defaults: List<String>, val next_at: JsonTime)
