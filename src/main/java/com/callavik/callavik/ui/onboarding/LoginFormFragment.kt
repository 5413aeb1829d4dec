/*
 * Hosts the sign-in form, bound to LoginViewModel through BaseFragment2. When it is opened with
 * both "device_code" and "user_id" arguments, it asks the view model to verify the device.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.LoginBinding
import com.callavik.callavik.ui.base.BaseFragment2

class LoginFormFragment : BaseFragment2<LoginBinding, LoginViewModel>() {

    override fun initViews() {
        fragmentComponent.inject(this)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.sign_in, true)

        // Both arguments must be present, otherwise nothing is called. The "user_id" value is
        // passed as the first, userId, parameter.
        arguments?.getString("device_code")?.let { deviceCode ->
            arguments?.getString("user_id")?.let { uri ->
                viewModel.verifyDevice(uri, deviceCode)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_form

    }

    companion object
}
