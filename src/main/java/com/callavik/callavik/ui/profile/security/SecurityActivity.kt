/*
 * Security settings screen: it binds the layout, shows the up arrow and title, and asks the view
 * model to re-read the two-factor status on every resume. The view model pushes that status back
 * through setTwoFaEnabled, which sets the switch directly.
 */
package com.callavik.callavik.ui.profile.security

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SecuritySettingsBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class SecurityActivity : BaseActivity<SecuritySettingsBinding,
        SecurityViewModel>(), SecurityView {

    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent2.inject(this)
        initBinding(savedInstanceState, R.layout.activity_security)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.settings_security)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume lets the switch show any change made on the two-factor screens
        // opened from here.
        viewModel.refreshTwoFaStatus()
    }

    override fun setTwoFaEnabled(twoFaToggled: Boolean) {
        binding.twofaSwitch.isChecked = twoFaToggled
    }

}
