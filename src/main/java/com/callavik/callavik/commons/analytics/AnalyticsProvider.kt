/*
 * Contract every analytics backend implements: receive events and switch delivery on or off.
 */
package com.callavik.callavik.commons.analytics

interface AnalyticsProvider {
    fun trackEvent(event: AnalyticsEvent)
    fun setEnabled(enabled: Boolean)
}
