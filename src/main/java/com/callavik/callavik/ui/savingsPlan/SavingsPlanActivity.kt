/*
 * Hosts the savings plan wizard inside R.id.root. The view model picks the next fragment from the
 * one currently shown. setPlanData stores each step's data and advances the wizard. A back press
 * on the summary, payment or SMS step first lets that fragment show a cancel confirmation.
 * onCancel then finishes the activity, and onConfirm pops back one step.
 */
package com.callavik.callavik.ui.savingsPlan

import android.content.Intent
import android.os.Bundle
import android.support.annotation.LayoutRes
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.SavingsPlanFragmentBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import javax.inject.Inject

class SavingsPlanActivity : BaseAndroidViewModelActivity<SavingsPlanFragmentBinding, SavingsPlanWizardViewModel>(), SavingsPlanListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var resources: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the code below reads navigator or
        // resources.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.savings)
        viewModel.listener = this
        // Runs only on first creation. After a restore, the fragment manager already holds the
        // current step, so replacing it here would reset the wizard. This first step is not added
        // to the back stack.
        if (null == savedInstanceState) {
            navigator.findFragment(R.id.root).let {
                val nextFragment = viewModel.getNextFragment(it)
                nextFragment?.let {
                    navigator.replaceFragment(R.id.root,
                            it,
                            args = viewModel.wizardArguments,
                            transitionType = Navigator.TransitionType.slide)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the wizard only when the activity started with request code 42 returns result
        // 420. Any other result is ignored.
        if (requestCode == 42 && resultCode == 420)
            finish()
    }

    override fun onBackPressed() {
        navigator.findFragment(R.id.root).let {

            // showCancelConfirmation reports whether a dialog was shown. If one was, the back
            // press is consumed; other fragments and a false result fall through to the default
            // back handling.
            var showingConfirmation = false
            if (it is SavingsSummaryFragment) {
                showingConfirmation = (it as SavingsSummaryFragment).showCancelConfirmation()
            }
            else if (it is SavingsDepositPaymentFragment) {
                showingConfirmation = (it as SavingsDepositPaymentFragment).showCancelConfirmation()
            }
            else if (it is SavingsPlanSmsFragment) {
                showingConfirmation = (it as SavingsPlanSmsFragment).showCancelConfirmation()
            }
            if (!showingConfirmation)
                super.onBackPressed()
        }
    }

    /**
     * Stores the data in the view model and then shows the next step. That step is added to the
     * back stack, so back returns to the step that supplied the data.
     */
    override fun setPlanData(data: SavingsPlanData?) {
        viewModel.wizardData = data
        viewModel.getNextFragment(navigator.findFragment(R.id.root))?.let {
            navigator.replaceFragmentAndAddToBackStack(R.id.root,
                    it,
                    transitionType = Navigator.TransitionType.slide)
        }
    }

    override fun onCancel() {
        navigator.finishActivity()
    }

    override fun onConfirm() {
        navigator.popBackStack()
    }

    @get:LayoutRes
    override val layoutXmlId: Int get() = R.layout.activity_savings

    companion object;
}
