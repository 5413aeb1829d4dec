/*
 * Full-screen PIN and fingerprint lock dialog whose logic lives in LockViewModel; the view model
 * calls back through the LockView methods to shake, toggle the keyboard, confirm logout or report
 * an unlock. The owner passes a LockDialogListener through setCallback before showing it. An
 * unlock reports onDismissed(true) and then dismisses, while the back key reports onCancelled. The
 * instance is retained across configuration changes, so the callback field survives them.
 */
package com.callavik.callavik.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.databinding.LockscreenBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import timber.log.Timber
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class LockDialogFragment : BaseMvvmDialogFragment<LockscreenBinding, LockViewModel>(), LockViewContract.LockView {

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userManager: PreferencesStore

    @Inject
    lateinit var pinCodeProvider: SignatureStore

    private var callback: LockDialogListener? = null

    interface LockDialogListener {
        fun onDismissed(unlocked: Boolean)
        fun onCancelled()
    }

    override fun getLayoutId() = R.layout.fragment_lock

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LockDialog)
        // Retaining keeps the callback set by the presenter across configuration changes, since
        // the callback is not saved in the bundle.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the submit button and restarts fingerprint listening if an earlier
        // subscription has ended.
        viewModel.onResumeUnlock()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.i("Applock: ApplockDialog is showing")

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.LockDialogAnimation)

        val window = dialog.window!!
        // These flags let the lock screen show over the keyguard, wake the screen and keep it on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        dialog.setCanceledOnTouchOutside(false)
        // Not cancelable, so the dialog can close only through an unlock or the back handling
        // below.
        dialog.setCancelable(false)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    callback?.onCancelled()
                    // Consumes the back key so the dialog itself is not closed; the owner decides
                    // what happens.
                    return true
                }
                return false
            }
        })
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        return dialog
    }

    fun setCallback(callback: LockDialogListener) {
        this.callback = callback
    }

    override fun onShake() {
        val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.pinView.startAnimation(shake)
    }

    override fun onUnlocked() {
        Timber.i("Applock: ApplockDialog is dismissed")
        userManager.setBiometricEnabled(false)
        // The callback runs before dismiss, so the owner's locked flag is cleared while the dialog
        // is still attached.
        callback?.onDismissed(true)
        dismiss()
    }

    override fun onDestroyView() {
        val dialog = dialog
        // Keeps the retained dialog from being dismissed along with the destroyed view
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        UIUtil.hideKeyboard(context, binding.pinView.editText)
    }

    override fun setKeyboardVisible(visible: Boolean) {
        if (visible) {
            binding.pinView.editText.requestFocus()
            UIUtil.showKeyboardInDialog(dialog, binding.pinView.editText)
        } else {
            UIUtil.hideKeyboard(context, binding.pinView.editText)
        }

        // When the PIN field gains or loses focus, the window switches to resize mode for the
        // keyboard; each call replaces this listener.
        this.binding.pinView.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            dialog.window!!.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun showLogoutConfirm() {
        val dlgBuilder = AlertDialog.Builder(activity!!)
                .setTitle(R.string.are_you_sure)
        // Only the positive button acts; dismissing the confirmation leaves the data untouched.
        dlgBuilder.setPositiveButton(R.string.yes) { dialog, which ->
            clearUserData()
        }

        dlgBuilder.create().show()
    }

    /**
     * Wipes wallet relays and profile data, deletes the stored signature and turns off the PIN
     * preference.
     */
    private fun clearUserData() {
        dataRepository.resetWalletRelays()
        profileRepository.reset()
        pinCodeProvider.deleteSignature()
        userManager.setPinEnabled(false)
    }
}
