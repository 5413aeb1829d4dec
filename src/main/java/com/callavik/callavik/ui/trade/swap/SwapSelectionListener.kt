package com.callavik.callavik.ui.trade.swap

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset

/**
 * Both methods default to no-ops, so implementers override only the one they use.
 */
interface SwapSelectionListener {
    fun onAssetSelected(coin: Asset) { }
    
    fun onWalletSelected(wallet: BaseWallet) { }
}
