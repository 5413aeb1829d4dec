/*
 * Shows the deposit result screen for wizard data that is handed over through a static companion
 * field. If no data was set, the screen closes at once.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding2
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.trade.data.WizardData

class DepositSuccessActivity : BaseActivity<ScreenSuccessBinding2, DepositResultViewModel>() {
    companion object {
        /**
         * Must be set before the activity starts. It outlives the instance, so a recreated
         * activity still finds it.
         */
        var wizardData: WizardData? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.screen_success)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.deposit)

        // With data present the view model receives it; a null field means nothing to show, so the
        // activity finishes.
        wizardData?.let {
            viewModel.setWizardData(it)
        } ?: run {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when finishing, so recreation after a configuration change keeps the data.
        if (isFinishing) wizardData = null
    }
}
