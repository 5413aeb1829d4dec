/*
 * Shows the terms and privacy consent settings with a switch and a revoke action. onCreate builds
 * a Dagger component for this activity, gets the view model through the injected factory, binds it
 * to the layout, wires the switch and loads the settings. Revoking asks for confirmation before
 * saving. The view model's disposables are cleared only when the activity is finished for good.
 */
package com.callavik.callavik.ui.profile

import android.app.AlertDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TermsAndPrivacySettingsBinding
import com.callavik.callavik.di.DaggerAppComponent
import com.callavik.callavik.di2.ActivityModule
import com.callavik.callavik.di2.TradeWizardModule
import javax.inject.Inject

class TermsAndPrivacySettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: TermsAndPrivacySettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A component is built for each activity, with modules that take this activity and are
        // linked to the app component.
        DaggerAppComponent.builder()
                .activityModule(ActivityModule(this))
                .tradeWizardModule(TradeWizardModule(this))
                .appComponent(CallavikApp.appComponent)
                .build()
                .inject(this)

        // Replaces the injected instance with one from ViewModelProviders, which survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsAndPrivacySettingsViewModel::class.java)
        val binding: TermsAndPrivacySettingsBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_terms_privacy_settings_screen)
        // The layout reads the view model through its viewModel binding variable.
        binding.setVariable(BR.viewModel, viewModel)
        if(supportActionBar != null) {
            supportActionBar!! .setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.title = getString(R.string.terms_an_privacy)
        // The switch is set up before loading starts, so its listener is in place when the loaded
        // settings arrive.
        setupConsentSwitch(binding)
        refreshConsent()
    }

    fun setupConsentSwitch(binding : TermsAndPrivacySettingsBinding) {
        viewModel.updateConsent()
        // The listener fires on any change to the checked state, including changes made from code,
        // and forwards each change to setConsent.
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setConsent(isChecked)
        }
    }

    fun refreshConsent() {
        viewModel.loadSettings()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        // The toolbar up arrow behaves like back.
        android.R.id.home -> run {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saving happens only when the user confirms, and cancel just closes the dialog.
     */
    fun onRevokeConsentClick(v: View) {
        AlertDialog.Builder(this)
                .setTitle(R.string.are_you_sure_you_want_to_revoke)
                .setMessage(R.string.revoke_consent_dialog_description)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.ok,  object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        viewModel.saveSettings()
                    }

                })
                .create()
                .show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposables are cleared on destroy, except on configuration changes where the view model is kept.
        if (!isChangingConfigurations) {
            viewModel.clearDisposables()
        }
    }
}
