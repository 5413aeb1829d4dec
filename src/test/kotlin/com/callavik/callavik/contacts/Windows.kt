package com.callavik.callavik.contacts

import android.view.View
import android.widget.EditText
import android.support.design.widget.TextInputLayout

/** The root view of the window shown last (a popup menu or a spinner's list), as a finger sees it on top. */
fun topWindow(): View {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return views.last()
}

/** The shown field under [root] whose hint (its own or its TextInputLayout's) is [hint], or null. */
fun field(root: View, hint: String): EditText? = com.callavik.callavik.wallets.find<EditText>(root)
        .firstOrNull { it.isShown && (it.hint ?: layoutOf(it)?.hint)?.toString() == hint }

/** The TextInputLayout that holds [field], or null. */
fun layoutOf(field: View): TextInputLayout? =
        generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
