/*
 * Each lookup goes straight to the Context's resources, so results follow its locale and
 * configuration; several interface methods are aliases that resolve the same way.
 */
package com.callavik.callavik.commons.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources

/**
 * ResourceProvider backed by the resources of the given context.
 */
class AndroidResourceProvider(private val context: Context) : ResourceProvider {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    /**
     * getString with args, getStringFormatted and getFormattedString all end in Context.getString
     * with the spread args, so they give the same text.
     */
    override fun getStringFormatted(id: Int, vararg args: Any?): String = context.getString(id, *args)

    override fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    /**
     * The quantity only picks the plural form; no format args are passed, so placeholders in the
     * pattern stay unfilled.
     */
    override fun getQuantityString(id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity)

    override fun getQuantityStringFormatted(id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getColorCompat(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    /**
     * AppCompatResources can also inflate vector drawables on platforms older than API 21.
     */
    override fun getDrawable2(id: Int): Drawable = AppCompatResources.getDrawable(context, id)!!

    override fun bitmapToDrawable(bitmap: Bitmap): Drawable = BitmapDrawable(context.resources, bitmap)
}
