package com.callavik.callavik.commons

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Tints compound drawables of text views.
 */
object TintHelper {

    /**
     * Tints the given compound drawable of the view; the drawable is mutated first so other users
     * of the same resource keep their colour. A null drawable is left alone.
     */
    @JvmStatic
    fun setCompoundDrawableTint(view: TextView, color: Int, drawable: Drawable?) {
        drawable ?: return
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        view.invalidate()
    }
}
