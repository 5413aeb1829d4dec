/*
 * Dialog for the verification popup. It copies an optional body text from its arguments into the
 * view model's description, then registers itself as the view model's dismiss listener through a
 * weak reference.
 */
package com.callavik.callavik.ui.verification

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ContentBinding
import com.callavik.callavik.ui.base.BaseDialogFragment
import java.lang.ref.WeakReference

class VerificationPopupFragment : BaseDialogFragment<ContentBinding, VerificationPopupViewModel>(), PopupDismissListener {

    companion object {

        private const val ARG_BODY_TEXT = "arg_body_text"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A missing bundle or a missing key leaves the description empty.
            it.getString(ARG_BODY_TEXT)?.let {
                viewModel.description.set(it)
            }

        }

        // The weak reference lets the view model close the dialog without keeping the fragment
        // alive. This must run before any secondary click, because listener is lateinit.
        viewModel.listener = WeakReference(this)

    }

    override fun getLayoutId(): Int = R.layout.fragment_popup

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun dismissPopup() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
