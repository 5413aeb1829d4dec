/*
 * Screen showing the 2FA code. It wires the view model to the wizard for the host activity and
 * passes in the wizard data from the arguments. It also registers itself as the view model's
 * CodeCopyListener, so a copy request puts the displayed code on the clipboard and shows a toast.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.callavik.callavik.R
import com.callavik.callavik.databinding.EnterCodeBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import java.lang.ref.WeakReference
import javax.inject.Inject

class EnterCodeFragment : BaseFragment<EnterCodeBinding, EnterCodeViewModel>(), CodeCopyListener {
    override fun getLayoutId() = R.layout.fragment_two_fa_enter_code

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
        // Held weakly so the view model doesn't keep a destroyed fragment from being
        // garbage-collected.
        viewModel.listener = WeakReference(this)
        viewModel.run {
            val wizard = viewModel.setupWizard
            wizard.wizardData = arguments?.getParcelable("arg_wizard_data")
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun copyCode() {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
            // Copies the text currently shown in the code view, not the wizard's code property.
            val clipData = ClipData.newPlainText("Copy code", binding.code.text)
            // The toast is skipped when the fragment has no context, but the clip is still set.
            context?.let {
                Toast.makeText(it, resources.getString(R.string.copied_code), Toast.LENGTH_SHORT).show()
            }
            setPrimaryClip(clipData)
        }
    }

    companion object {
    }
}
