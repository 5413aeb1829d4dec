/*
 * Moshi qualifier that routes annotated Boolean fields through EnsuresBooleanAdapter's
 * number-tolerant reading.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnsuresBoolean
