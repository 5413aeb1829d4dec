/*
 * Stand-in for Facebook's Graph API servers, which are not reached from here: a Robolectric shadow of
 * the SDK's GraphRequest, named in robolectric.properties for every test.
 */
package com.callavik.callavik.services

import com.facebook.GraphRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Keeps the Facebook SDK off Facebook's servers in every test (robolectric.properties): the one place
 * where the SDK opens a connection fails, so each Graph request ends as it does with no network.
 */
@Implements(GraphRequest::class)
class ShadowGraphRequest {

    companion object {
        @Implementation @JvmStatic
        fun createConnection(url: URL): HttpURLConnection = throw IOException("$url is not reached from here")
    }
}
