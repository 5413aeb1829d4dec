/*
 * Shows the permission explanation screen and, when its view methods are called, one of two alert
 * dialogs. One dialog offers to open this app's system settings page; the other says verification
 * cannot go on without permissions and offers to finish the hosting activity.
 */
package com.callavik.callavik.ui.verification.flow

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.v7.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenResultBinding
import com.callavik.callavik.ui.base.BaseFragment2

/**
 * Fragment informing the user about the permissions needed for the verification.
 */
class VerificationInfoFragment
    : BaseFragment2<ScreenResultBinding, CameraPermissionPresenter>(), VerificationInfoContract.View {

    override fun getLayoutId() = R.layout.screen_info

    override fun initViews() {
        // Injection runs here, so injected members are not ready before the base class calls
        // initViews.
        fragmentComponent.inject(this)
    }



    override fun showOpenSettingsDialog() {
        // activity!! throws if the fragment is not attached, so both dialog methods must be called
        // while it is.
        val alert = AlertDialog.Builder(activity!!)
                .setMessage(R.string.open_settings_description)
        alert.setPositiveButton(R.string.ok) { _, _ ->
            openAppSettings()
        }
        alert.setNegativeButton(R.string.cancel, CancelDialogListener)
        alert.create().show()
    }

    override fun showPermissionDeniedDialog() {
        val alert = AlertDialog.Builder(activity!!)
                .setMessage(R.string.verification_not_possible_without_permissions)
        // Verify later closes the whole hosting activity, not just the dialog.
        alert.setPositiveButton(R.string.verify_later) { _, _ ->
            activity?.finish()
        }
        alert.setNegativeButton(R.string.cancel, OkDialogListener)
        alert.create().show()
    }

    private fun openAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The settings page is chosen by a package URI built from a fixed package string, not
            // read from the context.
            data = Uri.fromParts("package", "com.callavik.callavik", null)
        }.let {
            startActivity(it)
        }
    }
}
