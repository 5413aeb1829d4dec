/*
 * Password step of the 2FA flows. It attaches the activation wizard under the setup activity or
 * the deactivation wizard under the disable activity, then runs the base view setup.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.EnterPasswordBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class EnterPasswordFragment : BaseFragment<EnterPasswordBinding, EnterPasswordViewModel>() {
    override fun getLayoutId() = R.layout.fragment_two_fa_enter_password

    @Inject
    lateinit var navigator: Navigator

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(activity is TwoFaSetupActivity) {
            viewModel.setupWizard = ActivateTwoFaWizard(navigator)
        } else if(activity is TwoFaDisableActivity) {
            viewModel.setupWizard = DeactivateTwoFaWizard(navigator)
        }
        // Unlike the code screens, this step reads no wizard data from the fragment arguments, so
        // nothing passed from an earlier screen reaches the wizard here.
        viewModel.run {
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
