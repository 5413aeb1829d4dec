/*
 * Callback that receives a chosen SwapData.
 */
package com.callavik.callavik.ui.trade.swap

interface SwapDataListener {
    fun onSwapSelected(data: SwapData)
}
