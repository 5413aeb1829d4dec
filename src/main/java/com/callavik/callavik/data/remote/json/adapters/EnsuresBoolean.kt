package com.callavik.callavik.data.remote.json.adapters

import com.i.a.l

/**
 * Kept at runtime so reflection can see it on parameters.
 */
@l
@Retention(AnnotationRetention.RUNTIME)
annotation class EnsuresBoolean
