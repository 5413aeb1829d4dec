package com.callavik.callavik.data.remote

import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.ApiErrors
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

/**
 * Typed exception for known API call errors.
 */
class ApiException2(
  message: String?,
  private val url: String?,
  val response: Response<*>?,
  val kind: ErrorKind,
  cause: Throwable?,
  private val retrofit: Retrofit?,
) : RuntimeException(message, cause) {

  /** Lazily stores the [ApiError] for the given instance of [ApiException2]. */
  var apiError: ApiError? = null
    private set
    get() {
      // A null result is not cached, so each read after a failed or empty parse tries the
      // conversion again.
      if (field != null) {
        return field // we certainly return a non-null object (we return the object that immediately above casted to non-nullable)
      } else {
        try {
          // For NETWORK and UNEXPECTED kinds, retrofit and response are null; the !! throws, is
          // caught below, and apiError stays null.
          val converter = retrofit!!.responseBodyConverter<ApiErrors>(
            ApiErrors::class.java,
            arrayOfNulls<Annotation>(0),
          )
          val errors = converter.convert(response!!.errorBody())!!.errors
          // Only the first error is kept; an empty list yields null.
          field = if (errors.isEmpty()) null else errors.first()
        } catch (ignored: Throwable) {
          // we just nullify the exception that could be thrown here
        }

        return field // we return whatever from the function above
      }
    }

  enum class ErrorKind {
    /** An [IOException] occurred while communicating to the server. */
    NETWORK,

    /** Communication with the servers yielded an unexpected HTTP response code. */
    HTTP,

    /** An internal error occurred while attempting to execute a request. */
    UNEXPECTED,
  }

  companion object Factory {
    fun httpException(
      url: String,
      response: Response<*>,
      retrofit: Retrofit,
    ): ApiException2 {
      // For example, code 404 with message "Not Found" gives "404 Not Found".
      val message = response.code().toString() + " " + response.message()
      return ApiException2(message, url, response, ErrorKind.HTTP, null, retrofit)
    }

    fun networkException(exception: IOException): ApiException2 {
      return ApiException2(exception.message, null, null, ErrorKind.NETWORK, exception, null)
    }

    fun unexpectedException(exception: Throwable): ApiException2 {
      return ApiException2(exception.message, null, null, ErrorKind.UNEXPECTED, exception, null)
    }
  }
}
