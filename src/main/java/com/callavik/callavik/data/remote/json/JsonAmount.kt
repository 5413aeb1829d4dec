/*
 * Carries a single amount, kept as a String inside attributes.
 */
package com.callavik.callavik.data.remote.json

data class JsonAmount(
    val attributes: JsonAmountAttributes
) {
    data class JsonAmountAttributes(
        val amount: String
    )
}
