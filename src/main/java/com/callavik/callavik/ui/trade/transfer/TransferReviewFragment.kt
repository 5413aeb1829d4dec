/*
 * Review step of the transfer wizard: a selection fragment over TransferConfirmation that injects
 * itself on initViews.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.ui.trade.base.TradeSelectionFragment
import com.callavik.callavik.ui.trade.base.WizardFragmentHost

class TransferReviewFragment : TradeSelectionFragment<TransferConfirmation>(), WizardFragmentHost.Listener {

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
