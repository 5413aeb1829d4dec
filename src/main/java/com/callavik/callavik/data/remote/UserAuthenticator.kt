/*
 * On a 401, it enables the pin in PreferencesStore when the store reports notifications enabled,
 * and the 401 response then goes back to the caller.
 */
package com.callavik.callavik.data.remote

import com.callavik.callavik.data.PreferencesStore
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called on 401 responses; never retries the request.
 */
class UserAuthenticator @Inject constructor(
	private val userManager: PreferencesStore
) : Authenticator {
	override fun authenticate(route: Route?, response: Response): Request? {
		if (userManager.isNotificationsEnabled) {
			userManager.setPinEnabled(true)
		}

		return null
	}
}
