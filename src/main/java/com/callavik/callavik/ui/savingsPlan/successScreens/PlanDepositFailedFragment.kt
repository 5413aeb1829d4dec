/*
 * Plugs the generic success screen layout into BaseFragment for the failed plan deposit case, with
 * dependencies injected from the fragment component.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class PlanDepositFailedFragment: BaseFragment<ScreenSuccessBinding, PlanDepositFailedViewModel>() {
    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.generic_success_screen

}
