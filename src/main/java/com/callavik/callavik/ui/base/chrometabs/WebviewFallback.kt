/*
 * Opens a URI in WebviewActivity, passing it as a string extra under that activity's URL key.
 */
package com.callavik.callavik.ui.base.chrometabs

import android.app.Activity
import android.content.Intent
import android.net.Uri

class WebviewFallback {

    /**
     * Opens provided url in a web view activity.
     */
    fun openInWebView(activity: Activity, uri: Uri) {
        val webViewActivity = Intent(activity, WebviewActivity::class.java)
        webViewActivity.putExtra(WebviewActivity.getExtraUrl(), uri.toString());
        activity.startActivity(webViewActivity)
    }
}
