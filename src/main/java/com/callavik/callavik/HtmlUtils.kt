package com.callavik.callavik

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Reads HTML text, such as the terms links, into a Spanned that a TextView can show.
 */
object HtmlUtils {

    @JvmStatic
    fun fromHtml(html: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
}
