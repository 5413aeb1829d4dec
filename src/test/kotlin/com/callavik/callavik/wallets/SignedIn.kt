package com.callavik.callavik.wallets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.ui.custom.PinView
import com.callavik.callavik.ui.main.MainActivity
import org.junit.Assert.assertEquals

/**
 * Launches the app for a signed-in user, sets the PIN on the screen it asks for it, and returns the main screen.
 * The tests turn Conscrypt off: as the first provider it answers the JDK's EC parameter look-up that the
 * key store stand-in's EC key generation makes, and fails it.
 */
fun launchSignedIn(pin: String = "1234"): MainActivity {
    val enroll = AppLauncher.launchApp()
    if (enroll is MainActivity) return enroll
    find<PinView>(enroll.window.decorView).single().editText.setText(pin)
    find<Button>(enroll.window.decorView).first { it.visibility == View.VISIBLE }.performClick()
    AppLauncher.idle(500)
    val main = AppLauncher.follow(enroll)
    assertEquals(MainActivity::class.java, main.javaClass)
    return main as MainActivity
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
