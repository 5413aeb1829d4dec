/*
 * Declares how screens show a titled message in one of four styles, plus shortcuts for errors and
 * string resources. Unless a caller says otherwise, the style is INFO and swipe-to-dismiss is off.
 */
package com.callavik.callavik.ui.base.errors

import android.support.annotation.StringRes

interface MessageDisplay {

    enum class MessageStyle {
        INFO,
        SUCCESS,
        WARNING,
        ERROR,
    }

    fun showMessage(title: String? = null, message: String? = null, style: MessageStyle = MessageStyle.INFO,
                    swipeToDismiss: Boolean = false)

    fun showError(t: Throwable, swipeToDismiss: Boolean = false)

    /** Same as showError(t). */
    fun show(t: Throwable) = showError(t)

    fun showResources(@StringRes titleRes: Int, @StringRes messageRes: Int, style: MessageStyle = MessageStyle.INFO,
                      swipeToDismiss: Boolean = false)
}
