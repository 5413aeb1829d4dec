/*
 * Shows the savings maintenance state with the generic empty-state layout and binding, getting its
 * view model through the fragment component.
 */
package com.callavik.callavik.ui.savingsPlan

import com.callavik.callavik.R
import com.callavik.callavik.databinding.EmptyStateBinding
import com.callavik.callavik.ui.base.BaseFragment

class SavingsMaintenanceFragment : BaseFragment<EmptyStateBinding, SavingsMaintenanceViewModel>() {

    override fun getLayoutId() = R.layout.fragment_generic_empty

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }
}
