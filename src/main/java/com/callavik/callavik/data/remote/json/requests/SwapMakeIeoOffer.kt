/*
 * Holds a swap amount, the SwapSourceOrtarget value it is defined for, a source wallet id and a
 * cryptocoin id.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.SwapSourceOrtarget

class SwapMakeIeoOffer(
    val amount: Double,
    val amount_defined_for: SwapSourceOrtarget,
    val source_wallet_id: String,
    val cryptocoin_id: String
)
