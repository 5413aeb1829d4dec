/*
 * Drives the dashboard review card. clear picks the card text from the verification flag. Each
 * button logs an analytics event that carries the current pinAttempts count, then tells the
 * attached callbacks what to do. The host registers ReviewCardCallbacks through setListener, and
 * those callbacks hide the card and show the rating or feedback popup.
 */
package com.callavik.callavik.ui.dashboard.reviewPopup

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class AppReviewCardViewModel @Inject constructor(
        private val navigator: Navigator,
        private val resourceProvider: ResourceProvider,
        private val userManager: PreferencesStore
) : BaseAndroidViewModel(), ReviewCardActions {

    /**
     * Implemented by the host screen; the view model only calls these methods and keeps no strong
     * reference to the implementer.
     */
    interface ReviewCardCallbacks {
        fun showRatingPopup()
        fun showFeedbackPopup()
        fun hideReviewCard()
    }

    /**
     * Held weakly so the view model does not keep the host alive. When this is null or its
     * referent has been collected, every click still logs its event but notifies nobody.
     */
    private var listener: WeakReference<ReviewCardCallbacks>? = null

    override val message = ObservableField<String>()

    /**
     * Read fresh on each access, so an event logged before the increment in onDismissClicked
     * reports the old value, e.g. 2 rather than 3.
     */
    val count get() = userManager.pinAttempts.toString()

    fun setListener(listener: WeakReference<ReviewCardCallbacks>?) {
        this.listener = listener
    }

    /**
     * Sets message to the secondary text when the user is verified and to the primary card text
     * otherwise; until this runs, message holds null.
     */
    override fun clear() {
        if (userManager.isVerified)
            message.set(resourceProvider.getString(R.string.app_review_card_secondary_text))
        else
            message.set(resourceProvider.getString(R.string.app_review_card_text))
    }

    /**
     * The card is hidden before the rating popup is requested. This path leaves pinAttempts
     * unchanged; the dialog buttons do that counting.
     */
    override fun onYesClicked(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("screen_yes", mapOf("count" to count)))
        listener?.get()?.hideReviewCard()
        listener?.get()?.showRatingPopup()
    }

    override fun onNoClicked(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("screen_no", mapOf("count" to count)))
        listener?.get()?.hideReviewCard()
        listener?.get()?.showFeedbackPopup()
    }

    /**
     * Dismissal is the only card action that increments pinAttempts itself, so the next logged
     * count is one higher.
     */
    override fun onDismissClicked(view: View) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("screen_x", mapOf("count" to count)))
        userManager.pinAttempts += 1
        listener?.get()?.hideReviewCard()
    }
}
