/*
 * Picks the package of an installed app that can serve Chrome Custom Tabs, or null if there is
 * none. It asks the package manager for every activity that handles a web VIEW intent, keeps the
 * ones whose package also answers the Custom Tabs service action, then picks one by a fixed order
 * of four Chrome package names. The choice is stored in cachedPackage for this instance.
 */
package com.callavik.callavik.ui.base.chrometabs

import android.content.Context
import android.content.Intent
import android.net.Uri

class CustomTabsHelper {

    private val TAG = "CustomTabsHelper"
    private var cachedPackage: String? = null
    private val CHROME_PACKAGE = "com.android.chrome"
    private val CHROME_BETA_PACKAGE = "com.chrome.beta"
    private val CHROME_DEV_PACKAGE = "com.chrome.dev"
    private val CHROME_STABLE_PACKAGE = "com.google.android.apps.chrome"
    private val CUSTOM_TABS_ACTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * Finds a package which supports a Custom Tabs
     */
    fun findCustomTabsPackage(context: Context): String? {
        // Only a non-null choice short-circuits; a null result is looked up again on every call.
        if (cachedPackage != null) {
            return cachedPackage
        }

        val packageManager = context.packageManager
        // Get all apps that can handle VIEW intents.
        val uri = Uri.parse("http://www.example.com")
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)
        // Flags 0 apply no MATCH_DEFAULT_ONLY filter, so every activity that can handle the VIEW
        // intent is listed.
        val defaultViewHandlerInfoList = packageManager.queryIntentActivities(activityIntent, 0)

        // Keep the ones that also provide a Custom Tabs service.
        val packagesHandlingCustomTabs = ArrayList<String>()
        for (info in defaultViewHandlerInfoList) {
            val serviceIntent = Intent()
            serviceIntent.action = CUSTOM_TABS_ACTION
            // The explicit package makes resolveService answer only for this app's own Custom Tabs
            // service.
            serviceIntent.`package` = info.activityInfo.packageName
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesHandlingCustomTabs.add(info.activityInfo.packageName)
            }
        }
        // Priority follows branch order: if both the beta and dev packages qualify, the beta one
        // wins. If apps qualify but none has one of the four names, cachedPackage stays null and
        // null is returned.
        if (packagesHandlingCustomTabs.isEmpty()) {
            cachedPackage = null
        } else if (packagesHandlingCustomTabs.contains(CHROME_PACKAGE)) {
            cachedPackage = CHROME_PACKAGE
        } else if (packagesHandlingCustomTabs.contains(CHROME_BETA_PACKAGE)) {
            cachedPackage = CHROME_BETA_PACKAGE
        } else if (packagesHandlingCustomTabs.contains(CHROME_DEV_PACKAGE)) {
            cachedPackage = CHROME_DEV_PACKAGE
        } else if (packagesHandlingCustomTabs.contains(CHROME_STABLE_PACKAGE)) {
            cachedPackage = CHROME_STABLE_PACKAGE
        }
        return cachedPackage
    }
}
