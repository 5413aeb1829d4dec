package com.callavik.callavik.ui.profile.security.twofa

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding2
import com.callavik.callavik.ui.base.BaseFragment

/**
 * Success screen shown after 2FA is turned off. It reuses the generic success layout and binding.
 */
class TwoFaSuccessDeactivatedFragment :
    BaseFragment<ScreenSuccessBinding2, TwoFaSuccessDeactivatedViewModel>() {

    override val layoutId: Int = R.layout.generic_success_screen

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
