package com.callavik.callavik.contacts

import android.view.View
import android.widget.EditText
import android.support.design.widget.TextInputLayout
import com.callavik.callavik.Finger

/** The shown field under [root] whose hint (its own or its TextInputLayout's) is [hint], or null. */
fun field(root: View, hint: String): EditText? = com.callavik.callavik.wallets.find<EditText>(root)
        .firstOrNull { it.isShown && Finger.hintOf(it) == hint }

/** The TextInputLayout that holds [field], or null. */
fun layoutOf(field: View): TextInputLayout? =
        generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
