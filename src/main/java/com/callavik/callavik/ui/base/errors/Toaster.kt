/*
 * Declares toasts of text, string resources or errors, which are short unless another duration is
 * given.
 */
package com.callavik.callavik.ui.base.errors

import android.support.annotation.StringRes
import android.widget.Toast

interface Toaster {
    fun showText(title: String, duration: Int = Toast.LENGTH_SHORT)

    fun showError(t: Throwable)

    fun showResource(@StringRes titleRes: Int, duration: Int = Toast.LENGTH_SHORT)
}
