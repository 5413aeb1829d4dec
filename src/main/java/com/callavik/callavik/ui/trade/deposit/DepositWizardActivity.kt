/*
 * Host activity for the deposit wizard; its only own work is injecting itself into the activity
 * component.
 */
package com.callavik.callavik.ui.trade.deposit

import com.callavik.callavik.ui.trade.base.BaseWizardActivity

class DepositWizardActivity : BaseWizardActivity<DepositWizardNavigator>() {
    override fun initViews() {
        activityComponent.inject(this)
    }
}
