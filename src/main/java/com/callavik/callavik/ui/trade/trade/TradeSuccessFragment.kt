/*
 * Success screen fragment bound to screen_success with TradeSuccessViewModel; it hides the host's
 * support action bar on creation and injects itself in initViews.
 */
package com.callavik.callavik.ui.trade.trade

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment2

class TradeSuccessFragment : BaseFragment2<ScreenSuccessBinding, TradeSuccessViewModel>() {

    override fun getLayoutId(): Int = R.layout.screen_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when not attached; other host types keep their bar.
        activity?.let { activity ->
            if(activity is AppCompatActivity){
                activity.supportActionBar?.hide()
            }
        }
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
