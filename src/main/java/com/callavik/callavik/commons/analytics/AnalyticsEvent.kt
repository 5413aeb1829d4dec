/*
 * Immutable analytics event: a name plus optional string-keyed string properties.
 */
package com.callavik.callavik.commons.analytics

data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, String> = emptyMap()
)
