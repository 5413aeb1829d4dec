package com.callavik.callavik.di2

import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.trade.interfaces.IWizard

/**
 * The activity must be a BaseActivity whose view model implements IWizard, otherwise a cast throws
 * ClassCastException.
 */
class TradeWizardModule(private val activity: AppCompatActivity) {
    // the hosting activity's view model serves as the trade wizard
    fun provideTradeWizard(): IWizard = (activity as BaseActivity<*, *>).getViewModel() as IWizard
}
