/*
 * Optional type, value and field detail attached to an ApiError.
 */
package com.callavik.callavik.data.remote.json

class ApiErrorMeta(
        val type: String? = null,
        val value: String? = null,
        val field: String? = null
)
