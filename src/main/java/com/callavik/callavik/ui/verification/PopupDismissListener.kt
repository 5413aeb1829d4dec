/*
 * Callback through which a view model asks the popup hosting it to close itself.
 */
package com.callavik.callavik.ui.verification

interface PopupDismissListener {

    fun dismissPopup()

}
