/*
 * Shows the rating prompt. The positive button logs an event, sets isOnboardingDone, increments
 * pinAttempts and starts a store intent for this package. It falls back to the web listing when no
 * activity handles the market scheme. The negative button logs an event and increments pinAttempts
 * and displayMode. Both events read count before incrementing.
 */
package com.callavik.callavik.ui.dashboard.reviewPopup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.ui.base.navigation.Navigator

class RatingDialog(context: Context, private val resourceProvider: ResourceProvider, val navigator: Navigator, val userManager: PreferencesStore) : AlertDialog(context) {

    val count get() = userManager.pinAttempts.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        setMessage(resourceProvider.getString(R.string.app_review_popup_text_secondary))
        setButton(DialogInterface.BUTTON_POSITIVE, resourceProvider.getString(R.string.app_review_popup_yes_button)) { _, _ ->
            AnalyticsTracker.trackEvent(AnalyticsEvent("rating_initiated", mapOf("count" to count)))
            userManager.isOnboardingDone = true
            userManager.pinAttempts++
            val uri = Uri.parse("market://details?id=" + context.packageName)
            // NO_HISTORY keeps the store screen off the back stack, while MULTIPLE_TASK together
            // with NEW_DOCUMENT opens it as a separate task.
            val goToMarket = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                navigator.startActivityForResult(goToMarket)
            } catch (e: android.content.ActivityNotFoundException) {
                navigator.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
            }
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, resourceProvider.getString(R.string.app_review_popup_no_button)) { _, _ ->
            AnalyticsTracker.trackEvent(AnalyticsEvent("rating_postponed", mapOf("count" to count)))
            userManager.pinAttempts += 1
            userManager.displayMode += 1
        }
        // Called after the message and buttons are set, so the dialog content is built with them.
        super.onCreate(savedInstanceState)
    }
}
