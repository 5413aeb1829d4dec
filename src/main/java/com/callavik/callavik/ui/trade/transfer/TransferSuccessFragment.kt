/*
 * Hosts the success screen layout, binds it to TransferSuccessViewModel and injects its
 * dependencies in initViews.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding2
import com.callavik.callavik.ui.base.BaseFragment2

class TransferSuccessFragment : BaseFragment2<ScreenSuccessBinding2, TransferSuccessViewModel>() {

    override fun getLayoutId() = R.layout.screen_success

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
