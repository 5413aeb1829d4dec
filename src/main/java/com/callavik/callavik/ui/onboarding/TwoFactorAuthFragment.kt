/*
 * Shows the two-factor code screen. When the view is created, it sets the toolbar title and opens
 * the soft keyboard on the code field. initViews injects the fragment and copies the email and
 * password arguments into the view model, which reuses them for its login request.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TwoFactorBinding
import com.callavik.callavik.ui.base.BaseFragment2
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class TwoFactorAuthFragment : BaseFragment2<TwoFactorBinding, TwoFactorAuthViewModel>(), TwoFactorContract.View2 {

    override fun getLayoutId(): Int = R.layout.fragment_2fa

    /**
     * Callers that build the arguments bundle use these getters, since the constants themselves
     * are private.
     */
    companion object AuthCodeArgs {

        private const val ARGS_EMAIL = "args_email"
        private const val ARGS_PASSWORD = "args_pw"

        val argsEmailKey: String
            get() = ARGS_EMAIL

        val argsPasswordKey: String
            get() = ARGS_PASSWORD
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.twofa_title, true)
        loadImage()
    }

    fun loadImage() {
        UIUtil.showKeyboard(context, binding.codeEditText)
    }

    override fun initViews() {

        val fragmentComponent = fragmentComponent
        fragmentComponent.inject(this)

        // Missing arguments become empty strings rather than null.
        val email = arguments?.getString(ARGS_EMAIL) ?: ""
        val password = arguments?.getString(ARGS_PASSWORD) ?: ""

        viewModel.email = email
        viewModel.password = password
    }
}
