/*
 * Holds a recipient string, an amount and a purpose text, all three of them required.
 */
package com.callavik.callavik.data.remote.json.requests

class TransferRequest(
    val to: String,
    val amount : Double,
    val purpose_text: String
)
