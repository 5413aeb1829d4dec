/*
 * Flattens the nested swap-amounts response into a single SwapAmounts when Moshi reads one. Each
 * value comes at the end of a chain of safe calls. If any link is null, such as a missing side,
 * unit, minimum or wallet, only that value becomes 0.0 and the others still fill.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.swap.SwapAmounts
import com.callavik.callavik.data.model.swap.SwapRate
import com.callavik.callavik.data.remote.json.JsonSwapAmounts
import com.squareup.moshi.FromJson

internal class JsonSwapAmountAdapter {
    @FromJson
    fun fromJson(json: JsonSwapAmounts): SwapAmounts {
        // The minimums, the source-to-target rate and the wallet all come from the source branch,
        // and only swapTargetSourceRate reads the target branch's unit. For example, a response
        // with no target branch gives swapTargetSourceRate SwapRate(0.0, 0.0) and keeps every
        // other value.
        return SwapAmounts(sourceMinimumToSwap = json.attributes.source?.attributes?.minimum?.attributes?.source_amount
                                        ?: 0.0,
                targetMinimumToSwap = json.attributes.source?.attributes?.minimum?.attributes?.target_amount
                           ?: 0.0,
                swapSourceTargetRate = SwapRate(source = json.attributes.source?.attributes?.unit?.attributes?.source_amount
                                           ?: 0.0, target = json.attributes.source?.attributes?.unit?.attributes?.target_amount
                                                            ?: 0.0),
                swapTargetSourceRate = SwapRate(source = json.attributes.target?.attributes?.unit?.attributes?.source_amount
                                           ?: 0.0, target = json.attributes.target?.attributes?.unit?.attributes?.target_amount
                                                            ?: 0.0),
                wallet = SwapRate(source = json.attributes.source?.attributes?.wallet?.attributes?.source_amount
                                           ?: 0.0, target = json.attributes.source?.attributes?.wallet?.attributes?.target_amount
                                                            ?: 0.0))
    }
}
