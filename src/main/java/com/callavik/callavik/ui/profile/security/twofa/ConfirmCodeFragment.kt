/*
 * Code-confirmation screen that binds its view model to the activation or deactivation wizard
 * matching the host activity. It then hands that wizard the data carried in the fragment arguments
 * before the base fragment's view setup runs.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ConfirmCodeBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class ConfirmCodeFragment : BaseFragment<ConfirmCodeBinding, ConfirmCodeViewModel>() {
    @Inject
    lateinit var navigator: Navigator

    override fun getLayoutId() = R.layout.fragment_two_fa_confirm_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(activity is TwoFaSetupActivity) {
            viewModel.setupWizard = ActivateTwoFaWizard(navigator)
        } else if(activity is TwoFaDisableActivity) {
            viewModel.setupWizard = DeactivateTwoFaWizard(navigator)
        }
        viewModel.run {
            val wizard = viewModel.setupWizard
            // Without arguments or without this key, wizardData becomes null. It is set before
            // super.onViewCreated so the base setup already sees a filled wizard.
            wizard.wizardData = arguments?.getParcelable("arg_wizard_data")
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun injectDependencies() {
        fragmentComponent.inject(this)

    }
}
