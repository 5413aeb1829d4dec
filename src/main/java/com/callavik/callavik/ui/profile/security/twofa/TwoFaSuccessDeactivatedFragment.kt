/*
 * Fills the generic success layout for TwoFaSuccessDeactivatedViewModel, supplying only the layout
 * id and injection; all other behaviour comes from BaseFragment.
 */
package com.callavik.callavik.ui.profile.security.twofa

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class TwoFaSuccessDeactivatedFragment :
    BaseFragment<ScreenSuccessBinding, TwoFaSuccessDeactivatedViewModel>() {

    override fun getLayoutId(): Int = R.layout.generic_success_screen

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
