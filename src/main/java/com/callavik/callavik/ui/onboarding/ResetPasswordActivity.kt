/*
 * Password reset screen. On creation it injects dependencies, then binds the reset password
 * layout. If the launching intent carries both reset extras, it hands the view model a ResetCode
 * built from them. Through the View2 callback the view model can tint the new password field. The
 * screen asks not to connect on start or keep a socket open.
 */
package com.callavik.callavik.ui.onboarding

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.content.ContextCompat

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ContactDetailsFormBinding
import com.callavik.callavik.ui.base.BaseActivity

class ResetPasswordActivity : BaseActivity<ContactDetailsFormBinding, ResetPasswordViewModel>(), RegisterContract.View2
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection runs before super.onCreate here, the opposite order from VerifyEmailActivity.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        initBinding(savedInstanceState, R.layout.activity_reset_password)

        // The !! throws if the theme provides no action bar.
        supportActionBar!!.title = getString(R.string.reset_your_password)

        // takeIf yields null unless both extras exist, so if one is missing resetCode is left
        // unchanged. The inner !! still throw if an extra is present but is not a String.
        intent.takeIf { it.hasExtra("reset_code") && it.hasExtra("extra_code") }
                ?.let { viewModel.resetCode = ResetCode(intent.extras!!.getString("reset_code")!!,
                                                         intent.extras!!.getString("extra_code")!!) }
    }

    override fun connectOnStart(): Boolean = false

    override fun keepSocketOpen(): Boolean = false

    // Tints the new password field by level; 0 clears the tint, unknown levels are ignored
    override fun selectCountry(colorId: Int)
    {
        // mutate() gives this field its own drawable state, so the tint does not leak to other
        // views sharing the background. SRC_ATOP colours only already-drawn pixels. Levels 1 to 4
        // go error, warning, pending, success.
        when (colorId)
        {
            0 -> binding.newPasswordEdittext.background.mutate().clearColorFilter()
            1 -> binding.newPasswordEdittext.background.mutate()
                    .setColorFilter(ContextCompat.getColor(this, R.color.error), PorterDuff.Mode.SRC_ATOP)
            2 -> binding.newPasswordEdittext.background.mutate()
                    .setColorFilter(ContextCompat.getColor(this, R.color.warning), PorterDuff.Mode.SRC_ATOP)
            3 -> binding.newPasswordEdittext.background.mutate()
                    .setColorFilter(ContextCompat.getColor(this, R.color.pending), PorterDuff.Mode.SRC_ATOP)
            4 -> binding.newPasswordEdittext.background.mutate()
                    .setColorFilter(ContextCompat.getColor(this, R.color.success), PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object
}
