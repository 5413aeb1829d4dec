package com.callavik.callavik.commons.resources

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.PluralsRes
import android.support.annotation.StringRes

/**
 * Gives view models strings, colours and drawables without holding a Context.
 */
interface ResourceProvider {

    fun getString(@StringRes id: Int): String

    /** Same as getStringFormatted; kept for the callers that pass format args here. */
    fun getString(@StringRes id: Int, vararg args: Any?): String

    fun getStringFormatted(@StringRes id: Int, vararg args: Any?): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String

    fun getQuantityStringFormatted(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String

    fun getColor(@ColorRes id: Int): Int

    fun getColorCompat(@ColorRes id: Int): Int

    fun getDrawable(@DrawableRes id: Int): Drawable

    /** Also resolves vector drawables on old platforms. */
    fun getDrawable2(@DrawableRes id: Int): Drawable

    fun bitmapToDrawable(bitmap: Bitmap): Drawable
}
