/*
 * Groups the deposit contracts: a summary item view model typed on the additional-terms action
 * view.
 */
package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.ui.trade.base.TradeModels

interface DepositContracts {
    interface DepositSummaryContract: TradeModels.TradeItemViewModel<AdditionalTermsContract>
    interface AdditionalTermsContract: TradeModels.ActionView
}
