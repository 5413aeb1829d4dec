/*
 * Wizard screen typed on SellTradeConfig that only injects itself through the activity component.
 */
package com.callavik.callavik.ui.trade.trade

import com.callavik.callavik.ui.trade.base.BaseWizardActivity

class SellWizardActivity : BaseWizardActivity<SellTradeConfig>() {

    override fun initViews() {
        activityComponent.inject(this)
    }
}
