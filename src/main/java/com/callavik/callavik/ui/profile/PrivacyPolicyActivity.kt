/*
 * Shows a dialog that cannot be cancelled and asks the user to accept the terms and policy items
 * that the server reports as not yet accepted. onCreate injects the dialog view models and asks
 * the activity view model to load the pending terms. It observes them, sorting each term into the
 * terms or policy dialog view model, and then builds the dialog. The positive button sends the
 * settings only when areAllAccepted() returns true and otherwise shows a warning. The negative
 * button and back both close the whole task. The companion's resumed flag, set in onResume and
 * cleared in onPause, stops start from launching a second copy while one is in the foreground.
 */
package com.callavik.callavik.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.Button
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Term
import com.callavik.callavik.databinding.PrivacyPolicyBinding
import com.callavik.callavik.databinding.SignupTermsBinding2
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import javax.inject.Inject

class PrivacyPolicyActivity : BaseAndroidViewModelActivity<PrivacyPolicyBinding, PrivacyPolicyViewModel>() {

    companion object Launcher {
        /**
         * One flag shared by every instance, because it lives in the companion object.
         */
        private var resumed: Boolean = false

        fun isActivityResumed(): Boolean = resumed

        fun start(context: Context, notAcceptedTermsList: List<String>) {
            // Returns without launching while an instance is resumed, so repeated calls do not
            // stack screens.
            if (isActivityResumed()) return

            // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TOP
            // reuses an instance already in the task instead of adding another.
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Wrapped in an ArrayList because putExtra needs a Serializable type and the List
            // interface is not one.
            intent.putExtra("extra_terms", ArrayList(notAcceptedTermsList))
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var termsViewModel: CallavikTermsViewModel

    @Inject
    lateinit var privacyPolicyViewModel: CallavikPrivacyPolicyViewModel

    /**
     * Assigned only in showTermsDialog, which onCreate always calls, so onDestroy can dismiss it.
     */
    internal lateinit var dialog: AlertDialog

    override val layoutXmlId get() = R.layout.activity_privacy_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected view models exist before anything
        // below uses them.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.loadTerms()
        // LiveData hands its latest value to an observer when it is registered, so observing after
        // loadTerms still receives the result.
        observeTerms()
        viewModel.clear()
        // Both dialog view models are cleared before the dialog is built from them.
        termsViewModel.clear()
        privacyPolicyViewModel.clear()
        showTermsDialog()
    }

    private fun observeTerms() {
        viewModel.terms.observe(this) { t ->
            if (t != null) {
                // A term that passes both isTerm and isPolicy is added to both dialog view models.
                t.forEach { term: Term ->
                    if (term.isTerm()) {
                        termsViewModel.terms.add(term)
                        viewModel.markTermsAccepted()
                    }
                    if (term.isPolicy()) {
                        privacyPolicyViewModel.terms.add(term)
                        viewModel.markPolicyAccepted()
                    }

                }
                // The texts are rebuilt once, after every term of this emission has been added.
                termsViewModel.buildTermsText()
                privacyPolicyViewModel.buildTermsText()
            }
        }
    }

    private fun showTermsDialog() {
        // Inflated with no parent because the dialog, not an existing view group, hosts the
        // layout.
        val view: SignupTermsBinding2 = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.popup_terms_privacy_policy, null, false)
        view.termsViewModel = termsViewModel
        view.privacyPolicyViewModel = privacyPolicyViewModel

        // Safe calls skip link handling when the slider or its description view is missing, and
        // LinkMovementMethod makes links in the text respond to taps.
        view.termsSlider?.descriptionText?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }

        view.termsSlider?.descriptionText?.apply {
            setLinksClickable(true)
        }

        termsViewModel.termsAccepted = viewModel.termsPending
        privacyPolicyViewModel.termsAccepted = viewModel.policyPending
        view.signupViewModel = viewModel

        // Not cancellable, so back and outside taps do not dismiss it, and any cancel finishes the
        // task.
        dialog = AlertDialog.Builder(this).setTitle(R.string.terms_popup_title)
                .setView(view.root)
                .setCancelable(false)
                .setOnCancelListener {
                    finishAffinity()
                }
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.accept, null).create()

        // The buttons get their handlers here, after show, because listeners given to the builder
        // dismiss the dialog on every click. Attaching them through getButton keeps the dialog
        // open when validation fails.
        dialog.setOnShowListener {
            val alertDialog = it as AlertDialog
            val button: Button =  alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                if (viewModel.areAllAccepted()) {
                    viewModel.updateSettings()
                    alertDialog.closeOptionsMenu()
                }
                else {
                    viewModel.showPrivacyWarning()
                }
            }
            (it as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener {
                        finishAffinity()
                    }
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog window does not outlive the activity.
        dialog.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes this activity and every activity below it in the task.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }
}
