package com.callavik.callavik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a user does: the manifest's launcher activity, under the manifest's Application
 * class, then prints the screen it reaches (activity and texts) and writes a PNG of it.
 * Run by [Start]; its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val activity = launchApp()
        println("Screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  text: $it") }
        println("PNG: " + screenshot(activity, "launch").path)
    }

    companion object {
        /** Launches the manifest's launcher activity and follows the app to the screen it settles on. */
        fun launchApp(waitMillis: Long = 4000): Activity {
            val app = RuntimeEnvironment.getApplication()
            startProviders(app)
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val first = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent).setup().get()
            idle(waitMillis)
            return follow(first)
        }

        /** Creates the manifest's content providers, as the system does when it starts the app's process. */
        private fun startProviders(app: android.app.Application) {
            val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
            info.providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
            }
        }

        /** Lets the main looper run for [millis] of app time while background work finishes. */
        fun idle(millis: Long) {
            val looper = shadowOf(Looper.getMainLooper())
            var left = millis
            while (left > 0) {
                Thread.sleep(50)
                looper.idleFor(java.time.Duration.ofMillis(100))
                left -= 100
            }
            looper.idle()
        }

        /** Starts, in turn, each activity that the current one started, as the system would. */
        fun follow(start: Activity): Activity {
            var current = start
            while (true) {
                val next = shadowOf(current).nextStartedActivity ?: return current
                val cls = Class.forName(next.component!!.className)
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
                idle(1000)
            }
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, name: String): File {
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val file = File("target/screenshots/$name.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
