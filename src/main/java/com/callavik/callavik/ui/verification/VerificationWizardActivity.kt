/*
 * Hosts the verification wizard. It shows the type selection screen first, receives results from
 * the web and video identification screens, and moves to the waiting screen once one of them
 * finishes. onActivityResult only sets pending flags, and onResume, which Android calls after
 * result delivery, acts on them, so fragment changes are made from onResume. The presenter is
 * reached as viewModel, and the eID dialog calls back into it.
 */
package com.callavik.callavik.ui.verification

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.databinding.VerificationBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment
import com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment
import de.dallavex.identityvideo.config.SessionState
import timber.log.Timber
import javax.inject.Inject

class VerificationWizardActivity :
        BaseActivity<VerificationBinding, VerificationWizardPresenter>(),
        VerificationWizardContract.WizardView {

    companion object {
        /**
         * Request codes that onActivityResult uses to tell video identification results apart from
         * web verification results.
         */
        private const val VIDEO_IDENT_REQUEST_CODE = 3512
        private const val WEB_VERIFICATION_REQUEST_CODE = 2

    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Set in onActivityResult, then consumed and reset in onResume. Success is checked first, so
     * if both flags are set, only pendingSuccess is reset on that resume.
     */
    private var pendingSuccess: Boolean = false
    private var pendingFailure: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_verification_wizard)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The !! throws if the theme provides no action bar, unlike the safe call on the line
        // above.
        supportActionBar!!.title = getString(R.string.verify_account)

        // Only on a fresh start; after recreation the fragment manager restores the current step
        // itself.
        if (savedInstanceState == null) {
            navigator.replaceFragment(R.id.verification_wizard_fragment_container, VerificationTypeSelectionFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with no Intent are ignored entirely, even a cancel that carries no data.
        if (data != null) {
            if (requestCode == WEB_VERIFICATION_REQUEST_CODE) {
                when (resultCode) {
                    // Web result codes work like this: 2 marks success, 3 is a user cancel that
                    // changes nothing, and any other code marks failure.
                    2 -> pendingSuccess = true
                    3 -> Timber.d("canceled by user")
                    else -> pendingFailure = true
                }
            } else if (requestCode == VIDEO_IDENT_REQUEST_CODE) {
                // The !! throws if the Intent has no extra under this key.
                val result = data.getParcelableExtra<SessionState>("IDENTIFICATION_RESULT")!!
                // When enabled is true the result is a success whatever width says. Otherwise a width
                // of 0 is a cancel, 1 is a success and anything else is a failure.
                if (result.enabled) {
                    pendingSuccess = true
                } else when (result.width) {
                    0 -> Timber.d("canceled by user")
                    1 -> pendingSuccess = true
                    else -> {
                        pendingFailure = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Success and failure are handled the same way here: finish through the navigator, then
        // show the waiting screen.
        if (pendingSuccess) {
            navigator.finishActivity()
            navigator.replaceFragment(R.id.verification_wizard_fragment_container, VerificationWaitingFragment())
            pendingSuccess = false
        } else if (pendingFailure) {
            navigator.finishActivity()
            navigator.replaceFragment(R.id.verification_wizard_fragment_container, VerificationWaitingFragment())
            pendingFailure = false
        }
    }

    /**
     * Asks before leaving for the web eID flow. The positive button calls openVerificationWeb on
     * the presenter; cancel only closes the dialog.
     */
    override fun showEidPopup() {
        AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.eid_popup_title))
                .setMessage(resources.getString(R.string.eid_popup_description))
                .setCancelable(true)
                .setPositiveButton(resources.getString(R.string.eid_popup_continue_button), DialogInterface.OnClickListener { _, _ ->
                    viewModel.openVerificationWeb()
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { _, _ -> })
                .create()
                .show()
    }
}
