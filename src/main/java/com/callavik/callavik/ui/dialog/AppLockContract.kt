/*
 * Lock controller contract: stores and an unlock listener are set in first, then it reports lock
 * state and shows the lock dialog.
 */
package com.callavik.callavik.ui.dialog

import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.data.PreferencesStore

interface AppLockContract {
    fun setUserManager(userManager: PreferencesStore)
    fun setPinCodeProvider(pinCodeProvider: SignatureStore)
    fun setListener(listener: UnlockListener)
    fun isLocked(): Boolean
    fun showLockDialog()
}
