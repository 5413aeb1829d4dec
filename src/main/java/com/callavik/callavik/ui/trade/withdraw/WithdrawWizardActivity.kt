package com.callavik.callavik.ui.trade.withdraw

import com.callavik.callavik.ui.trade.base.BaseWizardActivity

/**
 * Hosts the withdraw wizard: fiat wallet, payout account, amount, summary, e-mail confirmation.
 */
class WithdrawWizardActivity : BaseWizardActivity<WithdrawWizard>() {

    override fun initViews() {
        activityComponent.inject(this)
    }
}
