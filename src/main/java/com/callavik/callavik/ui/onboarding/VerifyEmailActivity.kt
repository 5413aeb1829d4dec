/*
 * Email verification screen. It copies the email and password extras into the view model and
 * deactivates it when no email app can be resolved. It handles verification deep links both at
 * creation and when a new intent reaches a running instance.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Intent
import android.os.Bundle

import com.callavik.callavik.R
import com.callavik.callavik.databinding.LoginBinding2
import com.callavik.callavik.ui.base.BaseActivity
import timber.log.Timber

class VerifyEmailActivity : BaseActivity<LoginBinding2, VerifyEmailPresenter>()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        viewModel.email = intent?.getStringExtra("args_email")
        viewModel.password = intent?.getStringExtra("args_pw")
        initBinding(savedInstanceState, R.layout.screen_verify_email)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.verify_account)
        // This builds a selector intent for the device's email app category. If nothing resolves,
        // no email app is installed.
        val emailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        if (packageManager.resolveActivity(emailIntent, 0) == null)
        {
            viewModel.setActive(false)
        }
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent?)
    {
        // onNewIntent does not replace getIntent(), so the new intent is passed straight to
        // handleDeepLink.
        super.onNewIntent(intent)
        Timber.d("got new intent")
        handleDeepLink(intent)
    }

    override fun connectOnStart(): Boolean = false

    override fun keepSocketOpen(): Boolean = false

    private fun handleDeepLink(intent: Intent?)
    {
        // Only intents flagged true are handled, and all others are ignored.
        if(intent != null && intent.getBooleanExtra("is_deep_link_flag", false))
        {
            val verificationToken = intent.extras!!.getString("verification_token")
            val pid = intent.extras!!.getString("pid")
            Timber.d("got verification pid: %s", pid)
            // A flagged intent missing the pid or the token throws here.
            viewModel.verifyEmail(pid!!, verificationToken!!)
        }
    }

    companion object
}
