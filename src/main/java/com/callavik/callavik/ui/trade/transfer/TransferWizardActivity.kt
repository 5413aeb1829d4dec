/*
 * Wizard activity for transfers, typed on TransferLimits, that injects itself in initViews.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.ui.trade.base.BaseWizardActivity

class TransferWizardActivity : BaseWizardActivity<TransferLimits>() {

    override fun initViews() {
        activityComponent.inject(this)
    }
}
