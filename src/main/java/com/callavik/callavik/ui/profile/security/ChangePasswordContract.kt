/*
 * The view side of the change-password screen needs only one callback, which takes a strength
 * level.
 */
package com.callavik.callavik.ui.profile.security

import com.callavik.callavik.ui.base.marker.BaseView

interface ChangePasswordContract {
    interface ChangePasswordView : BaseView {
        fun showPasswordStrength(strength: Int)
    }
}
