/*
 * Shows one URL, passed as an intent extra, in a JavaScript-enabled WebView whose link handling
 * goes through DeepLinkWebViewClient.
 */
package com.callavik.callavik.ui.base.chrometabs

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.webkit.WebView
import com.callavik.callavik.R

class WebviewActivity : AppCompatActivity() {

    companion object {

        private val EXTRA_URL = "extra.url"

        /**
         * WebviewFallback reads this key to fill the extra that onCreate reads.
         */
        fun getExtraUrl(): String = EXTRA_URL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val url = intent.getStringExtra(EXTRA_URL)
        val webView = findViewById<WebView>(R.id.webview)!!
        // With this client, links matching the webapp path open DeepLinkActivity instead of
        // loading here.
        webView.webViewClient = DeepLinkWebViewClient(this)
        webView.settings.javaScriptEnabled = true

        title = url
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The activity must be started with the extra.url string; if it is missing, the assertion
        // throws.
        webView.loadUrl(url!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button just finishes this activity, returning to the screen that
            // opened it.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
