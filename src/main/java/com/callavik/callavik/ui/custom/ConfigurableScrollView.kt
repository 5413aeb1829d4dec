/*
 * Lets a ScrollView scroll further when it brings a focused child on screen, by a set number of
 * pixels in the same direction.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ScrollView

class ConfigurableScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    private var scrollOffset = 0

    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        val delta = super.computeScrollDeltaToGetChildRectOnScreen(rect)
        // extend the scroll by the offset in the direction of the scroll
        return Math.signum(delta.toFloat()).toInt() * (Math.abs(delta) + scrollOffset)
    }
}
