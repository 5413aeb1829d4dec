/*
 * Fills the generic success layout for TwoFaSuccessViewModel, supplying only the layout id and
 * injection; everything else is inherited from BaseFragment.
 */
package com.callavik.callavik.ui.profile.security.twofa

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class TwoFaSuccessFragment : BaseFragment<ScreenSuccessBinding, TwoFaSuccessViewModel>() {

    override fun getLayoutId() = R.layout.generic_success_screen

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
