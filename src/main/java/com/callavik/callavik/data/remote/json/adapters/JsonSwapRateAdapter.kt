/*
 * Reads a single swap unit node into a SwapRate when Moshi reads one. If the node has no
 * attributes, both source and target become 0.0, and a single missing amount becomes 0.0 on its
 * own.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.swap.SwapRate
import com.callavik.callavik.data.remote.json.JsonSwapAmounts
import com.squareup.moshi.FromJson

internal class JsonSwapRateAdapter {
    @FromJson
    fun fromJson(json: JsonSwapAmounts.Attributes.JsonSource.JsonSourceAttributes.JsonSourceSwapUnit): SwapRate = SwapRate(source = json.attributes?.source_amount
                                                                                                           ?: 0.0, target = json.attributes?.target_amount
                                                                                                                            ?: 0.0)
}
