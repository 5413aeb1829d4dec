/*
 * Shows the savings plan success screen. It reads the plan id and the pending-payment flag from a
 * bundle nested under "_args", hands them to the view model, and then starts it.
 */
package com.callavik.callavik.ui.savingsPlan

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SavingsPlanSuccessBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity

class SavingsPlanSuccessStatesActivity : BaseAndroidViewModelActivity<SavingsPlanSuccessBinding, SavingsPlanSuccessViewModel>() {

    override val layoutXmlId: Int
        get() = R.layout.savings_plan_success_states_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Throws when the "_args" bundle is missing; pendingPayment falls back to false.
        val args = intent.getParcelableExtra<Bundle>("_args")!!
        viewModel.planId = args.getString("extra_savings_plan_id")
        viewModel.pendingPayment = args.getBoolean("extra_savings_plan_deposit_success", false)

        // Started only after planId and pendingPayment are set.
        viewModel.clear()
    }

    companion object {
    }
}
