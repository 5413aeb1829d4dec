/*
 * Shows a feedback prompt with two buttons. Each button logs an analytics event with the current
 * pinAttempts count and then increments pinAttempts. The positive button also sets
 * isOnboardingDone and opens the support request page through the navigator; the negative one
 * increments displayMode instead.
 */
package com.callavik.callavik.ui.dashboard.reviewPopup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.ui.base.navigation.Navigator

class FeedbackDialog(context: Context, private val resourceProvider: ResourceProvider, val navigator: Navigator, val userManager: PreferencesStore) : AlertDialog(context) {

    val count get() = userManager.pinAttempts.toString()

    /**
     * Message and buttons are set before super.onCreate, which builds the dialog content from
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setMessage(resourceProvider.getString(R.string.app_review_popup_negative_text))
        // The event is logged first, so its count is the value before this click's increment.
        setButton(DialogInterface.BUTTON_POSITIVE, resourceProvider.getString(R.string.app_review_popup_negative_yes_button)) { _, _ ->
            AnalyticsTracker.trackEvent(AnalyticsEvent("feedback_initiated", mapOf("count" to count)))
            userManager.isOnboardingDone = true
            userManager.pinAttempts += 1
            navigator.openUrl("https://support.exchange.example/hc/requests/new")
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, resourceProvider.getString(R.string.app_review_popup_negative_no_button)) { _, _ ->
            AnalyticsTracker.trackEvent(AnalyticsEvent("feedback_postponed", mapOf("count" to count)))
            userManager.displayMode += 1
            userManager.pinAttempts += 1
        }
        super.onCreate(savedInstanceState)
    }
}
