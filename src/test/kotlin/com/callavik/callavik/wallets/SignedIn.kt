package com.callavik.callavik.wallets

import android.app.Activity
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.custom.PinView
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import org.junit.Assert.assertEquals

/**
 * Launches the app for a signed-in user, sets the PIN on the screen it asks for it, and returns the main screen.
 * The tests turn Conscrypt off: as the first provider it answers the JDK's EC parameter look-up that the
 * key store stand-in's EC key generation makes, and fails it.
 */
fun launchSignedIn(pin: String = "1234"): MainActivity {
    // A new process starts with the PIN screen's started flag clear; the tests share one process.
    EnrollPinActivity::class.java.getDeclaredField("isStarted").apply { isAccessible = true }.setBoolean(null, false)
    val enroll = AppLauncher.launchApp()
    if (enroll is MainActivity) return enroll
    find<PinView>(enroll.window.decorView).single().editText.setText(pin)
    Finger.tap(enroll.window.decorView, "Save", 500)
    val main = AppLauncher.follow(enroll)
    assertEquals(MainActivity::class.java, main.javaClass)
    return main as MainActivity
}

/** The app lock dialog that [activity] shows, or null. */
fun lockDialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("lock_dialog") as? DialogFragment

/**
 * Types [pin] into the app lock dialog that [activity] shows (it checks a PIN of four digits by
 * itself), lets the check run, and returns true once no lock dialog shows. Without a dialog it
 * returns true at once.
 */
fun unlock(activity: FragmentActivity, pin: String = "1234"): Boolean {
    val lock = lockDialog(activity) ?: return true
    find<PinView>(lock.dialog!!.window!!.decorView).single().editText.setText(pin)
    AppLauncher.idle(1500)
    return lockDialog(activity) == null
}

/** The views of type [T] under [view], depth first. */
inline fun <reified T : View> find(view: View): List<T> = find(view, T::class.java)

fun <T : View> find(view: View, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view))
    view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
    else -> emptyList()
}

/** All the texts the activity's window shows. */
fun Activity.texts(): List<String> = AppLauncher.texts(window.decorView)
