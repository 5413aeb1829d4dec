/*
 * Shows at most one lock dialog over the current activity and keeps a locked flag in step with it.
 * setUserManager and setPinCodeProvider must run before showLockDialog, since both fields are
 * lateinit. Unlocking clears the flag, notifies the listener and posts a TransactionsHolder on the
 * bus; cancelling finishes the activity.
 */
package com.callavik.callavik.ui.dialog

import android.app.Activity
import android.support.v4.app.FragmentManager
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.transaction.TransactionsHolder
import com.callavik.callavik.ui.splash.SplashscreenActivity

class AppLockPresenter(
        val activity: Activity,
        private val fragmentManager: FragmentManager,
        val rxBus: EventBus) : AppLockContract {

    private lateinit var userManager: PreferencesStore
    private lateinit var pinCodeProvider: SignatureStore
    private var listener: UnlockListener? = null

    private var locked = false

    override fun setUserManager(userManager: PreferencesStore) {
        this.userManager = userManager
    }

    override fun setPinCodeProvider(pinCodeProvider: SignatureStore) {
        this.pinCodeProvider = pinCodeProvider
    }

    override fun setListener(listener: UnlockListener) {
        this.listener = listener
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun isLocked(): Boolean = locked

    override fun showLockDialog() {
        // Skips the splash screen, users who have not accepted the terms or have no stored
        // signature, and any case where a dialog tagged lock_dialog is already attached, so
        // repeated calls stack no dialogs.
        if (activity !is SplashscreenActivity
                && userManager.isTosAccepted() && pinCodeProvider.hasSignature()
                && fragmentManager.findFragmentByTag("lock_dialog") == null) {

            setLocked(true)
            userManager.setBiometricEnabled(true)

            val dlg = LockDialogFragment()
            dlg.setCallback(object : LockDialogFragment.LockDialogListener {
                override fun onDismissed(unlocked: Boolean) {
                    userManager.setBiometricEnabled(false)
                    setLocked(false)
                    listener?.onUnlock()
                    rxBus.post(TransactionsHolder())
                }

                // A back press in the dialog lands here; the activity is finished rather than left
                // behind the lock.
                override fun onCancelled() {
                    setLocked(false)
                    activity.finish()
                }
            })
            dlg.show(fragmentManager, "lock_dialog")
        }
    }
}
