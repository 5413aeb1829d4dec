/*
 * Display calls the swap wizard screen offers: show the chosen asset, wallet or swap, move to a
 * step, and show or hide loading.
 */
package com.callavik.callavik.ui.trade.swap

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.ui.base.marker.BaseView

interface SwapWizardView : BaseView {
    
    fun showAsset(asset: Asset)
    
    fun showWallet(wallet: BaseWallet)
    
    fun showSwap(swap: SwapData)

    fun showStep(step: Int)
    
    fun showLoading()
    
    fun hideLoading()

}
