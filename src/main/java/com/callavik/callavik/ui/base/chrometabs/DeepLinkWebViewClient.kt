/*
 * Decides, for each URL the WebView is about to load, whether to hand it to DeepLinkActivity or
 * let the WebView load it.
 */
package com.callavik.callavik.ui.base.chrometabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callavik.callavik.R
import com.callavik.callavik.commons.deeplinks.DeepLinkActivity

/**
 * Handles incoming {@link WebView} links and opens them in {@link DeepLinkActivity} if it's supported
 * otherwise in {@link WebView}
 */
class DeepLinkWebViewClient(private var context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleDeepLink(url)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        // When request is null, the safe call yields null and toString gives the text "null", not
        // a null String.
        return handleDeepLink(request?.url.toString())
    }

    /**
     * A URL that contains the app's webapp_path string anywhere is sent to DeepLinkActivity as
     * intent data, and true tells the WebView not to load it. Any other URL returns false, so the
     * WebView loads it as usual.
     */
    fun handleDeepLink(url: String?): Boolean {
        val webappPath = context.getString(R.string.webapp_path)

        // Comparing with true makes a null url return false.
        if (url?.contains(webappPath) == true) {
            val intent = Intent(context, DeepLinkActivity::class.java)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            return true
        }

        return false
    }
}
