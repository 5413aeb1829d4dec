/*
 * Inspects every response after it arrives and routes on its HTTP status and the first entry of
 * the JSON errors array. A 503 opens the kill switch or maintenance screen, a 406 with meta
 * messages opens the privacy policy, an inactive-account code opens onboarding with logout, and a
 * 404 is logged. The response itself is always returned unchanged. Body reads go through a
 * buffered clone, so the body can be parsed several times here and still be consumed downstream.
 */
package com.callavik.callavik.data.remote

import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.ui.maintenance.KillSwitchActivity
import com.callavik.callavik.ui.maintenance.MaintenanceActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import timber.log.Timber

/**
 * Check for error code/503 - MaintenanceActivity
 */
class ErrorResponseInterceptor : Interceptor {

    private val charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val body = response.body()
        // Runs for every response, successful ones too. A body that is not JSON or has no errors
        // array yields null.
        val code = getErrorCode(body)

        val context = CallavikApp.appComponent.context
        when (response.code()) {
            ApiError.STATUS_503 -> { // api under service
                if (code == ApiError.CODE_KILLSWITCH) {
                    KillSwitchActivity.start(getErrorTitle(body), context)
                } else {
                    MaintenanceActivity.start(context)
                }
            }
            ApiError.STATUS_404 -> Timber.e("Status 404 + " + request.url().url())
            ApiError.STATUS_406 -> {
                val list = parseMetaMessages(body)
                if (list.isNotEmpty()) {
                    PrivacyPolicyActivity.start(context, list)
                }
            }
            ApiError.STATUS_UNPROCESSABLE -> {
                if (code == ApiError.CODE_ACCOUNT_INACTIVE) {
                    OnboardingActivity.start(context, logout = true)
                }
            }
        }

        return response
    }

    /**
     * Just for status 406, only for one error, whole list
     */
    private fun parseMetaMessages(body: ResponseBody?): List<String> {
        val list = mutableListOf<String>()
        if (body != null) {
            val errorArray = parseErrors(readBodyString(body))
            if (errorArray.length() > 0) {
                val error = errorArray[0]
                if (error is JSONObject) {
                    try {
                        // A missing meta key makes get throw, and the empty catch then leaves the
                        // list empty.
                        val metaArray = error.get("meta")
                        if (metaArray is JSONArray) {
                            for (i in 0 until metaArray.length()) {
                                list.add(metaArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
        }
        return list
    }

    private fun readBodyString(body: ResponseBody): String {
        val source = body.source()
        // Loads the whole body into the source's buffer so the clone below sees all of it.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer()
        var string = ""

        var charset: Charset? = charset
        val contentType = body.contentType()

        if (contentType != null) {
            // A charset declared in Content-Type overrides the UTF-8 default; the argument is the
            // fallback when none is declared.
            charset = contentType.charset(charset)
        }

        // contentLength is -1 when unknown, so only a declared-empty body is skipped. Reading a
        // clone leaves the original buffer unconsumed for later reads and for the caller.
        if (body.contentLength() != 0L) {
            string = buffer.clone().readString(charset!!)
        }

        return string
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseErrors(json: String): JSONArray {
        return try {
            // A parse failure, or an errors value that is not an array, lands in the catch and
            // yields an empty array, which every caller treats as no error.
            JSONObject(json).get("errors") as JSONArray
        } catch (childError: Exception) {
            JSONArray()
        }
    }

    private fun getErrorCode(body: ResponseBody?): String? {
        if (body != null) {
            val errorArray = parseErrors(readBodyString(body))
            if (errorArray.length() > 0) {
                val error = errorArray[0]
                if (error is JSONObject) {
                    // opt returns null for a missing key; a numeric code becomes its string form,
                    // e.g. 42 becomes "42".
                    return error.opt("code")?.toString()
                }
            }
        }
        return null
    }

    private fun getErrorTitle(body: ResponseBody?): String? {
        if (body != null) {
            val errorArray = parseErrors(readBodyString(body))
            if (errorArray.length() > 0) {
                val error = errorArray[0]
                if (error is JSONObject) {
                    return error.opt("title")?.toString()
                }
            }
        }
        return null
    }

}
