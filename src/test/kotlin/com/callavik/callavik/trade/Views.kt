package com.callavik.callavik.trade

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/** The views of type [T] in this view's tree, in layout order (this view first). */
inline fun <reified T : View> View.all(): List<T> = viewsOf(this, T::class.java)

fun <T : View> viewsOf(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { viewsOf(v.getChildAt(it), type) } else emptyList()

/** Lays the list out on a phone-sized screen so its rows exist, as a user sees them. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return this
}
