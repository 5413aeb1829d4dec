/*
 * Singleton fan-out for analytics. Each event is debug-logged through Timber and then passed to
 * every registered provider, in the order the providers were added. Enabling or disabling is
 * forwarded only to the providers, so the Timber logging here always runs.
 */
package com.callavik.callavik.commons.analytics

import timber.log.Timber

object AnalyticsTracker : AnalyticsProvider {

    private val providers: MutableList<AnalyticsProvider> = mutableListOf()

    /**
     * Duplicates are kept, so a provider added twice receives each event twice.
     */
    fun addProvider(provider: AnalyticsProvider) {
        providers.add(provider)
    }

    /** The tracker itself, for callers that reach it through an instance. */
    val instance: AnalyticsTracker
        get() = this

    /** Same as trackEvent. */
    fun track(event: AnalyticsEvent) = trackEvent(event)

    override fun trackEvent(event: AnalyticsEvent) {
        Timber.d("ANALYTICS: trackEvent(%s)", event.name)
        event.properties.forEach {
            Timber.d("%s: %s", it.key, it.value)
        }
        providers.forEach { it.trackEvent(event) }
    }

    override fun setEnabled(enabled: Boolean) {
        providers.forEach { it.setEnabled(enabled) }
    }
}
