/*
 * Hosts the generic empty-state layout for SavingsVerificationRequiredViewModel, which supplies
 * all of its text, images and the action.
 */
package com.callavik.callavik.ui.verification

import com.callavik.callavik.R
import com.callavik.callavik.databinding.EmptyStateBinding
import com.callavik.callavik.ui.base.BaseFragment

class SavingsVerificationRequiredFragment : BaseFragment<EmptyStateBinding, SavingsVerificationRequiredViewModel>() {

    override fun getLayoutId() = R.layout.fragment_generic_empty

    override fun injectDependencies() {
        // Injection goes through fragmentComponent, which must offer an inject overload for this
        // fragment type.
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
