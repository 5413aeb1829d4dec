/*
 * Same shape as SwapMakeIeoOffer, except that a target wallet id takes the place of the cryptocoin
 * id.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.enums.SwapSourceOrtarget

class SwapMakeOffer(
    val amount: Double,
    val amount_defined_for: SwapSourceOrtarget,
    val source_wallet_id: String,
    val target_wallet_id: String
)
