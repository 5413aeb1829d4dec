/*
 * Extension properties classify any Throwable by casting it to ApiException2 and reading its kind
 * or parsed error, and getErrorMessage combines them into display text. Any other Throwable gets
 * null or false.
 */
package com.callavik.callavik.data.remote

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.json.ApiError

val Throwable.apiError: ApiError?
  get() = (this as? ApiException2)?.apiError

val Throwable.isNetworkError: Boolean
  get() = (this as? ApiException2)?.kind == ApiException2.ErrorKind.NETWORK

val Throwable.isHttpError: Boolean
  get() = (this as? ApiException2)?.kind == ApiException2.ErrorKind.HTTP

val Throwable.httpApiError: ApiError?
  get() {
    return if ((this as? ApiException2)?.kind == ApiException2.ErrorKind.HTTP) {
      (this as? ApiException2)?.apiError
    } else {
      null
    }
  }

/**
 * HTTP errors with a parsed body show its title; NETWORK errors get the network string; everything
 * else, including HTTP without a parsable body, gets the generic one.
 */
fun Throwable.getErrorMessage(resourceProvider: ResourceProvider) = httpApiError.let { error ->
  if (error != null) {
    error.title
  } else {
    when {
      isNetworkError -> resourceProvider.getString(R.string.api_error_network)
      else -> resourceProvider.getString(R.string.api_error_other)
    }
  }
}
