/*
 * Screen for changing the password: it injects its members, binds the layout and sets the action
 * bar title and up arrow. The view model reports a strength level from 0 to 4 through
 * showPasswordStrength, which tints the new-password field's background to match.
 */
package com.callavik.callavik.ui.profile.security

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ProfileSecurityBinding
import com.callavik.callavik.ui.base.BaseActivity

class ChangePasswordActivity : BaseActivity<ProfileSecurityBinding,
        ChangePasswordViewModel>(), ChangePasswordContract.ChangePasswordView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members are already set when the
        // base class's onCreate runs.
        activityComponent2.inject(this)
        super.onCreate(savedInstanceState)
        initBinding(savedInstanceState, R.layout.activity_change_password)
        // The `!!` throws if the theme supplies no action bar.
        supportActionBar!!.title = getString(R.string.change_password)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun showPasswordStrength(strength: Int) {
        // mutate() gives this field's background drawable its own state, so the tint does not
        // spread to other views that share the same drawable. A value outside 0 to 4 leaves the
        // current tint as it is.
        with(binding.newPasswordEdittext) {
            when (strength) {
                // Level 0 removes the tint; levels 1 to 4 go from the error colour through warning
                // and pending to success, drawn over the background with SRC_ATOP.
                0 -> background.mutate().clearColorFilter()
                1 -> background.mutate().setColorFilter(ContextCompat.getColor(this@ChangePasswordActivity,
                        R.color.error), PorterDuff.Mode.SRC_ATOP)
                2 -> background.mutate().setColorFilter(ContextCompat.getColor(this@ChangePasswordActivity,
                        R.color.warning), PorterDuff.Mode.SRC_ATOP)
                3 -> background.mutate().setColorFilter(ContextCompat.getColor(this@ChangePasswordActivity,
                        R.color.pending), PorterDuff.Mode.SRC_ATOP)
                4 -> background.mutate().setColorFilter(ContextCompat.getColor(this@ChangePasswordActivity,
                        R.color.success), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

}
