package com.callavik.callavik.wallets

import android.app.Activity
import android.view.View
import com.callavik.callavik.Finger

/** Taps the overflow button of the screen's toolbar, then the item [title] in the menu window it opens, as a user does. */
fun tapMenuItem(activity: Activity, title: String) {
    Finger.tap(activity.window.decorView, "More options", 500)
    Finger.tap(windows().last(), title)
}

/** The root views of the windows the app shows, oldest first (a menu's popup is a window of its own). */
@Suppress("UNCHECKED_CAST")
private fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return ArrayList(global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>)
}
