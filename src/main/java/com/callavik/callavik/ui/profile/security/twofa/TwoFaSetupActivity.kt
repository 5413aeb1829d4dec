/*
 * Host for the 2FA activation flow, laid out like the disable activity. Its view model is the
 * activation wizard, which supplies the first fragment and the current one, while the navigator
 * places fragments in R.id.root.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.TwoFactorFragmentBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class TwoFaSetupActivity : BaseAndroidViewModelActivity<TwoFactorFragmentBinding, ActivateTwoFaWizard>() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var resourceProvider: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so navigator and resourceProvider are set for anything
        // the base class does there.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Uses the same title resource as the disable activity.
        supportActionBar?.title = resourceProvider.getString(R.string.two_fa_setup_title)
        // This runs only on a fresh start, so on recreation the restored fragment stays and the
        // flow isn't restarted.
        if (savedInstanceState == null) {
            with(viewModel) {
                val firstFragment = enterPasswordFragment()
                navigator.replaceFragment(R.id.root, firstFragment)
            }
        }
    }

    override val layoutXmlId: Int
        get() = R.layout.activity_setup_two_fa

    override fun onBackPressed() {
        // On the success screen back pops the back stack; on other steps the base activity handles
        // it.
        if (viewModel.currentFragment() is TwoFaSuccessFragment) {
            navigator.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
