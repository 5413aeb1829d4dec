/*
 * Pairs the send-verification view, an action view, with its trade-item view model contract.
 */
package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.ui.trade.base.TradeModels

interface SendContract {
    interface SendViewContract : TradeModels.ActionView
    interface SendPresenterContract : TradeModels.TradeItemViewModel<SendViewContract>
}
