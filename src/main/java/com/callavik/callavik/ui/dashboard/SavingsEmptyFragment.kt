/*
 * Shows a generic empty-state layout bound to SavingsEmptyViewModel. It only supplies injection
 * and the layout id.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.R
import com.callavik.callavik.databinding.EmptyStateBinding
import com.callavik.callavik.ui.base.BaseFragment

class SavingsEmptyFragment: BaseFragment<EmptyStateBinding, SavingsEmptyViewModel>() {

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_generic_empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
