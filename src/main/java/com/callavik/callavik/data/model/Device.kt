/*
 * Holds one device together with its login sessions.
 */
package com.callavik.callavik.data.model

import java.util.Date

data class Device(
	val id: String,
	val os: String,
	val type: String,
	val blocked: Boolean,
	val browser: String? = null,
	val deviceName: String? = null,
	val logins: List<Session> = emptyList(),
	val lastSeen: Date
) {
	data class Session(
		val id: String,
		val createdAt: Date,
		val lastAction: Date,
		val validTill: Date
	)
}
