package com.callavik.callavik.di2

import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.trade.wizard.WizardViewModel

/**
 * The activity must be a BaseActivity whose view model implements WizardViewModel, otherwise a
 * cast throws ClassCastException.
 */
class TradeWizardModule(private val activity: AppCompatActivity) {
    // the hosting activity's view model serves as the trade wizard
    fun provideTradeWizard(): WizardViewModel = (activity as BaseActivity<*, *>).viewModel as WizardViewModel
}
