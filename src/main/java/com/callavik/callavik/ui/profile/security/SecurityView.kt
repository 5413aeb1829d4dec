/*
 * Lets the view model push the current two-factor state onto the screen's switch.
 */
package com.callavik.callavik.ui.profile.security

import com.callavik.callavik.ui.base.marker.BaseView

interface SecurityView : BaseView {
    fun setTwoFaEnabled(twoFaToggled: Boolean)
}
