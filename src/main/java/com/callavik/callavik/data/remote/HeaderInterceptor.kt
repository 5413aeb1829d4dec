/*
 * Adds language, access-token and app-version headers to each outgoing OkHttp request before
 * passing it on down the chain.
 */
package com.callavik.callavik.data.remote

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.di2.ApiModule
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
  private val userManager: PreferencesStore,
  private val resourceProvider: ResourceProvider,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The token is read on every request, so a change in the store applies to the next call; when
    // it is null, the token header is left out.
    val accessTokenValue = userManager.accessToken

    // First "subrequest" with adding the headers.
    val requestWithHeaders = request
      .newBuilder()
      .addHeader(
        ApiModule.getAcceptLanguageHeader(),
        resourceProvider.getString(R.string.language_key),
      )
      .apply {
        if (accessTokenValue != null) {
          addHeader(ApiModule.getAccessTokenHeader(), accessTokenValue)
          method(request.method(), request.body()).build()
        }
      }
      .addHeader(
        ApiModule.getAppHeader(),
        "1.6.6".replace("-DEBUG", ""),
      )
      .build()

    // Only the copy carrying the headers is forwarded; the original request object is left as it
    // was.
    return chain.proceed(requestWithHeaders)
  }
}
