/*
 * Declares the view and presenter pair for the transfer summary step, where the view can hide the
 * keyboard.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.ui.trade.base.TradeModels

interface TransferContract {
    interface View : TradeModels.ActionView {
        fun hideKeyboard()
    }

    interface Presenter : TradeModels.TradeItemViewModel<View>
}
