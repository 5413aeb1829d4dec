/*
 * Sends analytics events to the Facebook app events logger, copying each property into a Bundle as
 * a string extra. A local flag, true by default, drops events while disabled.
 */
package com.callavik.callavik.commons.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

class FacebookAnalyticsProvider(private val context: Context) : AnalyticsProvider {

    private val logger = AppEventsLogger.newLogger(context)
    private var enabled = true

    override fun trackEvent(event: AnalyticsEvent) {
        if (!enabled) return
        logger.logEvent(event.name, toBundle(event.properties))
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * An empty map yields an empty Bundle, so the event is still logged without parameters.
     */
    private fun toBundle(map: Map<String, String>): Bundle {
        val result = Bundle()
        map.forEach { (key, value) -> result.putString(key, value) }
        return result
    }
}
