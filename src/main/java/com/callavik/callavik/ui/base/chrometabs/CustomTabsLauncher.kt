package com.callavik.callavik.ui.base.chrometabs

import android.app.Activity
import android.net.Uri
import android.support.customtabs.CustomTabsIntent

class CustomTabsLauncher {

    companion object {

        /**
         * Launches a provided custom tabs intent with a url or in case if chrome is not available
         * launches web page in {@link WebviewFallback}.
         */
        fun launch(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: WebviewFallback) {
            // A new helper is created on each call, so its cached package is not reused between
            // launches.
            val packageName = CustomTabsHelper().findCustomTabsPackage(activity)

            // Null means no package was chosen, either because no browser offers Custom Tabs or
            // because none of the known Chrome packages does.
            if (packageName == null) {
                fallback.openInWebView(activity, uri)
            } else {
                // Pinning the package makes the tab open in the selected browser instead of
                // another handler.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(activity, uri)
            }
        }
    }
}
