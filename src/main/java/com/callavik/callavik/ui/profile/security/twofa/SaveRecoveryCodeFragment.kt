/*
 * Shows the recovery code step of the two-factor wizard and copies the displayed code to the
 * clipboard. In onViewCreated, show2FaFlow first picks a wizard for the view model from the host
 * activity. The fragment is then registered as the view model's copy listener and the wizard data
 * is passed in, all before the base setup runs. copyCode is the CodeCopyListener callback.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SaveRecoveryCodeBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import java.lang.ref.WeakReference
import javax.inject.Inject

class SaveRecoveryCodeFragment : BaseFragment<SaveRecoveryCodeBinding, SaveRecoveryCodeViewModel>(),
    CodeCopyListener {

    @Inject
    lateinit var navigator: Navigator

    override fun getLayoutId() = R.layout.fragment_two_fa_save_recovery_code

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs first because the next lines use viewModel.setupWizard, which this call sets from the
        // host activity's type.
        show2FaFlow()

        // The weak reference lets this fragment be collected even while the view model still holds
        // the listener.
        viewModel.listener = WeakReference(this)
        // Yields null when arguments are missing or lack this key.
        viewModel.setupWizard.wizardData = arguments?.getParcelable<TwoFaWizardData>("arg_wizard_data")


        // Called last so the base setup sees the listener, wizard and data already in place.
        super.onViewCreated(view, savedInstanceState)
    }

    // Picks the wizard matching the hosting activity
    private fun show2FaFlow() {
        // If the host is neither activity, setupWizard is left unchanged.
        when {
            getActivity() is TwoFaSetupActivity -> {
                viewModel.setupWizard = ActivateTwoFaWizard(navigator)
            }
            getActivity() is TwoFaDisableActivity -> {
                viewModel.setupWizard = DeactivateTwoFaWizard(navigator)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun copyCode() {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text shown in the code view, not a value held by the view model.
        val clip = ClipData.newPlainText("Copy code", binding.code.text)

        // No toast is shown when the fragment has no context.
        this@SaveRecoveryCodeFragment.context?.let {
            Toast.makeText(
                it,
                resources.getString(R.string.copied_code),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        clipboard.setPrimaryClip(clip)
    }
}
