package com.callavik.callavik.trade

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.AppLauncher

/** The views of type [T] in this view's tree, in layout order (this view first). */
inline fun <reified T : View> View.all(): List<T> = viewsOf(this, T::class.java)

fun <T : View> viewsOf(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { viewsOf(v.getChildAt(it), type) } else emptyList()

/** Lets the window lay the list out, so the rows that its screen shows exist, as a user sees them. */
fun RecyclerView.laidOut(): RecyclerView {
    requestLayout()
    AppLauncher.idle(100)
    return this
}
