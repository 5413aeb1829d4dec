/*
 * Shows a blocking screen whose body text comes from an intent extra, or from a default string
 * when the extra is missing. The companion start() launches it in a new task, clearing activities
 * above it, and does nothing while an instance is resumed. onResume and onPause set the shared
 * flag that start() checks. Pressing back finishes the whole task affinity.
 */
package com.callavik.callavik.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.KillSwitchBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import javax.inject.Inject

class KillSwitchActivity : BaseAndroidViewModelActivity<KillSwitchBinding, KillSwitchViewModel>() {

    @Inject
    lateinit var resources: ResourceProvider

    companion object {
        private val extraBodyTextKey: String = "extra_body_text"
        /**
         * This flag is shared by every instance and is true only between onResume and onPause, so
         * start() is skipped only while the screen is in front.
         */
        private var resumed: Boolean = false

        val bodyTextExtraKey: String
            get() = extraBodyTextKey

        val isResumed: Boolean
            get() = resumed

        fun start(bodyText: String?, context: Context) {
            // Skip when the screen is already in front
            if (isResumed) {
                return
            }

            val intent = Intent(context, KillSwitchActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // A null bodyText is passed on as a null extra, so onCreate falls back to
            // kill_switch_body_default.
            intent.putExtra(bodyTextExtraKey, bodyText)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the ResourceProvider is read for the toolbar title and body
        // text.
        activityComponent2.inject(this)

        super.onCreate(savedInstanceState)

        supportActionBar?.title = resources.getString(R.string.kill_switch_toolbar_title)

        val bodyText = intent.getStringExtra(bodyTextExtraKey) ?: resources.getString(R.string.kill_switch_body_default)
        viewModel.bodyText.set(bodyText)
    }

    override val layoutXmlId: Int get() = R.layout.activity_kill_switch

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities beneath this one in the task, so back leaves
        // the app instead of returning to them.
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
