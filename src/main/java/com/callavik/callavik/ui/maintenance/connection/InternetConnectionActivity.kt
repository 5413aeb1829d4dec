/*
 * Shows a no-connection screen that runs the presenter's polling only while it is in front:
 * polling starts in onResume and stops in onPause. A companion flag, set in the same callbacks,
 * makes start() skip launching while the screen is resumed. When the presenter finds a connected
 * network, it calls openSplashScreen, which starts the splash screen and finishes this activity.
 * Pressing back closes the whole task affinity.
 */
package com.callavik.callavik.ui.maintenance.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.MaintenanceBinding2
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.splash.SplashscreenActivity

/**
 * Shown when there is no network connection. It inflates activity_no_internet through the
 * MaintenanceBinding2 type.
 */
class InternetConnectionActivity : BaseActivity<MaintenanceBinding2, InternetConnectionPresenter>(), InternetConnectionContract.View {

    companion object {
        private var resumed: Boolean = false

        fun start(context: Context) {
            if (isResumed) {
                return
            }

            context.startActivity(
                    Intent(context, InternetConnectionActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        val isResumed: Boolean
            get() = resumed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent2.inject(this)
        initBinding(savedInstanceState, R.layout.activity_no_internet)
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a new interval, so the first check comes 10 seconds after each
        // return to the screen, not right away.
        viewModel.startPolling()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
        resumed = false
    }

    override fun openSplashScreen() {
        SplashscreenActivity.start(this)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }
}
