/*
 * Hosts the ID-selection screen. It injects its dependencies when the views are initialised and
 * shows a country-error dialog that ends the activity.
 */
package com.callavik.callavik.ui.verification.flow

import android.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.databinding.VerificationPersonalBinding
import com.callavik.callavik.ui.base.BaseFragment2

internal class IdSelectionFragment : BaseFragment2<VerificationPersonalBinding, VerificationSetupViewModel>(), CountryContract.CountryView {
    override fun getLayoutId() = R.layout.fragment_verification_id_selection

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    /**
     * Cancelling and pressing OK both finish the host activity, so the user cannot stay on this
     * screen after the error; a null activity makes either one a no-op.
     */
    override fun showCountryError() {
        AlertDialog.Builder(activity)
                .setTitle(getString(R.string.country_verification_error))
                .setMessage(getString(R.string.country_cannot_verify))
                .setCancelable(true)
                .setOnCancelListener { activity?.finish() }
                .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
                .create().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
