package com.callavik.callavik.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.MaintenanceBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.splash.SplashscreenActivity

/**
 * Shown while the API is unavailable. The presenter polls and calls close() once the API answers
 * again.
 */
class MaintenanceActivity : BaseActivity<MaintenanceBinding, MaintenancePresenter>(), MaintenanceContract.View {

    companion object {

        /**
         * Same launch guard as KillSwitchActivity: true only between onResume and onPause.
         */
        private var resumed: Boolean = false

        fun start(context: Context) {
            if (isResumed) return
            context.startActivity(
                    Intent(context, MaintenanceActivity::class.java)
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
        initBinding(savedInstanceState, R.layout.activity_maintenance)
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only while the screen is visible. Each resume starts over with a fresh
        // 10-second wait.
        viewModel.startPolling()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
        resumed = false
    }

    override fun close() {
        // As after a lost connection, the app starts over from the splash screen, which stays put
        // while the API answers 503, and this screen is removed.
        SplashscreenActivity.start(this)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishes the rest of the task as well, so back exits the app.
        finishAffinity()
    }
}
