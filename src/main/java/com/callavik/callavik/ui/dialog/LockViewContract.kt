/*
 * Callbacks LockViewModel uses to drive the lock screen: keyboard, shake on rejection, unlock and
 * logout confirm.
 */
package com.callavik.callavik.ui.dialog

import com.callavik.callavik.ui.base.marker.BaseView

interface LockViewContract {
    interface LockView : BaseView {
        fun setKeyboardVisible(visible: Boolean)
        fun onShake()
        fun onUnlocked()
        fun showLogoutConfirm()
    }
}
