package com.callavik.callavik.util

import android.content.Context

object ContextUtils {

	/**
	 * Returns the argument unchanged, because the non-null parameter type already rejects null.
	 */
	fun requireContext(context: Context): Context {
		return context
	}

	// The non-null parameter check is the whole validation
	fun validateContext(context: Context) {
	}
}
