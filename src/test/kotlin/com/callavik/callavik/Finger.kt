package com.callavik.callavik

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.TextInputLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Taps and types as a finger does: a view is found by its words or description, must be shown, enabled,
 * of some size and at least partly inside its window (a scrolling screen is scrolled to it first, as a
 * user swipes), and is tapped by a touch, down and up, dispatched to its window at a point of the view
 * that lies inside the window. Whatever is drawn there takes the touch, as on a device.
 */
object Finger {

    /** Taps the view under [root] (a window's decor view) whose text or description is [words]. */
    fun tap(root: View, words: String, waitMillis: Long = 1500) {
        val target = reachable(root, words) { (it as? TextView)?.text?.toString()?.trim() == words || it.contentDescription?.toString() == words }
        touch(target)
        settle(target.first.rootView, waitMillis)
    }

    /** Taps [view], found by the test some other way (a list row by its texts), at a point inside its window. */
    fun tap(view: View, waitMillis: Long = 1500) {
        touch(reach(view, view.toString()))
        settle(view.rootView, waitMillis)
    }

    /** Pulls [view] (a list, found by the test) down by half its window's height, as a finger pulls to refresh. */
    fun pull(view: View, waitMillis: Long = 1500) {
        touch(reach(view, view.toString()), view.rootView.height / 2f)
        // A drawn frame tells a view that its animation ended (a SwipeRefreshLayout's spinner then starts the refresh);
        // Robolectric runs the animations but draws no frame, so the views whose animation ran to its end are told here.
        val animated = all(view.rootView).mapNotNull { v -> v.animation?.let { v to it } }
        AppLauncher.idle(500)
        animated.filter { (v, a) -> a.hasEnded() && v.animation == null }.forEach { (v, _) -> animationEnd.invoke(v) }
        settle(view.rootView, waitMillis)
    }

    private val animationEnd = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }

    /** Types [text] into the field under [root] whose hint (its own or its TextInputLayout's) is [hint]. */
    fun type(root: View, hint: String, text: String, waitMillis: Long = 300) {
        val field = reachable(root, hint) { it is EditText && hintOf(it) == hint }.first as EditText
        field.setText(text)
        AppLauncher.idle(waitMillis)
    }

    /** The root view of the window opened last (a dialog, a pop-up menu, a spinner's list), where a finger taps next. */
    fun topWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<*>).filterIsInstance<View>().last()
    }

    /** The texts and descriptions that [root] shows, for failure messages. */
    fun shown(root: View): List<String> = all(root).filter { it.isShown }
            .mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotBlank() } ?: it.contentDescription?.toString() }

    /** The hint that [field] shows: its own, or its TextInputLayout's. */
    fun hintOf(field: EditText): String? = field.hint?.toString()
            ?: generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString()

    /** The first view under [root] that [matches] and a finger can reach, scrolling the lists down to find one. */
    private fun reachable(root: View, words: String, matches: (View) -> Boolean): Pair<View, Rect> {
        fun found() = all(root).filter { it.isShown && matches(it) }
        all(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { list ->
            while (found().isEmpty() && list.canScrollVertically(1)) {
                list.scrollBy(0, list.height / 2)
                AppLauncher.idle(100)
            }
        }
        val views = found()
        check(views.isNotEmpty()) { "no view shows \"$words\"; shown: " + shown(root) }
        return views.firstNotNullOfOrNull { runCatching { reach(it, words) }.getOrNull() } ?: reach(views.first(), words)
    }

    /** The part of [view] inside its window, after scrolling it into sight; fails when a finger can't reach it. */
    private fun reach(view: View, words: String): Pair<View, Rect> {
        check(view.isShown && view.isEnabled) { "\"$words\" is hidden or disabled" }
        val root = view.rootView
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect) || !inWindow(root, rect)) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            AppLauncher.idle(100)
        }
        check(view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) && inWindow(root, rect)) {
            "\"$words\" is ${view.width}x${view.height} px at $rect, outside the ${root.width}x${root.height} px window"
        }
        return view to rect
    }

    private fun inWindow(root: View, rect: Rect) = rect.intersect(0, 0, root.width, root.height) && !rect.isEmpty

    /** Touches down at the middle of [target], moves [pull] px downward in ten steps (if any), and lifts. */
    private fun touch(target: Pair<View, Rect>, pull: Float = 0f) {
        val (view, rect) = target
        val root = view.rootView
        val x = rect.exactCenterX()
        val y = rect.exactCenterY()
        val time = SystemClock.uptimeMillis()
        val moves = if (pull > 0) (1..10).map { MotionEvent.ACTION_MOVE to pull * it / 10 } else emptyList()
        (listOf(MotionEvent.ACTION_DOWN to 0f) + moves + (MotionEvent.ACTION_UP to pull)).forEach { (action, dy) ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            if (pull > 0 && action != MotionEvent.ACTION_UP) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * Lets the app run for [millis] while each pager of [root]'s window computes its scroll every 100 ms, as a drawn
     * frame makes it do: a pager pages only as it is drawn, which Robolectric doesn't do by itself.
     */
    private fun settle(root: View, millis: Long) {
        var left = millis
        while (left > 0) {
            all(root).filterIsInstance<ViewPager>().forEach { it.computeScroll() }
            AppLauncher.idle(minOf(left, 100))
            left -= 100
        }
    }

    private fun all(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
