/*
 * Shows the generic success screen layout for a plan being processed, getting its view model
 * through the fragment component's injection.
 */
package com.callavik.callavik.ui.savingsPlan.successScreens

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class ProcessingPlanFragment: BaseFragment<ScreenSuccessBinding, ProcessingPlanViewModel>(){
    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId()= R.layout.generic_success_screen
}
