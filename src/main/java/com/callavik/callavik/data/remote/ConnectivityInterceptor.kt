/*
 * Rewrites requests made while no network is connected so that OkHttp answers them only from its
 * response cache, accepting entries up to a day stale. It opens the connection screen when no
 * cached copy exists. Online requests pass through unchanged.
 */
package com.callavik.callavik.data.remote

import android.content.Context
import android.net.ConnectivityManager
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Just return a cache response if there is no connectivity.
 */
class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        if (!isNetworkAvailable()) {
            // 60 * 60 * 24 = 86400 seconds, one day.
            val maxStale = 60 * 60 * 24

            val offlineRequest = request.newBuilder()
                    .header("Cache-Control",
                            "public, only-if-cached, max-stale=$maxStale")
                    .build()

            val response = chain.proceed(offlineRequest)

            // With only-if-cached and no usable entry, OkHttp gives a synthetic 504 that has no
            // cache response; that response is still returned after the screen starts.
            if (response.cacheResponse() == null) {
                InternetConnectionActivity.start(CallavikApp.appComponent.context)
            }

            return response
        }
        return chain.proceed(request)
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = CallavikApp.appComponent.context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        return isConnected
    }

}
