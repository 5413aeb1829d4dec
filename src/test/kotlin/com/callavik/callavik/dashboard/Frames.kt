package com.callavik.callavik.dashboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.app.Fragment
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.ui.main.MainActivity

/**
 * Taps the page tab [index] as [page] does and lets the window draw until the pager has slid the page into
 * sight, so a finger can reach its views.
 */
inline fun <reified T : Fragment> MainActivity.shownPage(index: Int): T = page<T>(index).also { drawFrames() }

/**
 * Draws the window [frames] times while the app runs, as a device draws a frame every few milliseconds:
 * Robolectric draws nothing by itself, and a ViewPager's smooth scroll moves on only as it is drawn.
 */
fun Activity.drawFrames(frames: Int = 30) {
    val root = window.decorView
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    repeat(frames) {
        root.draw(canvas)
        AppLauncher.idle(100)
    }
}
