package com.callavik.callavik.wallets

import android.app.Activity
import com.callavik.callavik.Finger

/** Taps the overflow button of the screen's toolbar, then the item [title] in the menu window it opens, as a user does. */
fun tapMenuItem(activity: Activity, title: String) {
    Finger.tap(activity.window.decorView, "More options", 500)
    Finger.tap(Finger.topWindow(), title)
}
