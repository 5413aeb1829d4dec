/*
 * Fragment that inflates screen_info, pairs it with VerificationResultViewModel and does only
 * dependency injection when its views are set up; it implements InfoView, the view type that model
 * attaches to.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenResultBinding
import com.callavik.callavik.ui.base.BaseFragment2

class InfoFragment : BaseFragment2<ScreenResultBinding, VerificationResultViewModel>(), InfoContract.InfoView {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_info
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
