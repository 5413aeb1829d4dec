/*
 * Hosts the forgot-password screen. It supplies the fragment_forgot_password layout, injects
 * itself through the fragment component in initViews, and sets a toolbar title once the view
 * exists.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.OnboardingVerificationBinding
import com.callavik.callavik.ui.base.BaseFragment2

class ForgotPasswordFragment : BaseFragment2<OnboardingVerificationBinding, ForgotPasswordViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.reset_your_password, true)
    }
}
