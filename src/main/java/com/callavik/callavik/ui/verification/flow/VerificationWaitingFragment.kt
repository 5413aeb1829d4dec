/*
 * Hosts the verification waiting screen. It inflates the waiting layout, injects its dependencies
 * in initViews, and uses ProfilePresenter as its view model type through BaseFragment2.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.R
import com.callavik.callavik.databinding.VerificationWaitingBinding
import com.callavik.callavik.ui.base.BaseFragment2

/**
 * Fragment for VerificationWaiting screen.
 *
 */
class VerificationWaitingFragment : BaseFragment2<VerificationWaitingBinding, ProfilePresenter>(), VerificationWaitingContract.VerificationWaitingView {
    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_verification_waiting

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
