/*
 * Contract interfaces that tie the withdraw presenter's view type to the shared trade view models.
 */
package com.callavik.callavik.ui.trade.withdraw

import com.callavik.callavik.ui.trade.base.TradeModels

interface WithdrawContracts {

    interface WithdrawPresenterContract : TradeModels.TradeItemViewModel<WithdrawViewContract>

    interface WithdrawViewContract : TradeModels.ActionView
}
