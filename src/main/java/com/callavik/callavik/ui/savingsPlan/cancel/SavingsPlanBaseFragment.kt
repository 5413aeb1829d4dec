/*
 * Base fragment for savings-plan screens. It requires the hosting context to implement
 * SavingsPlanListener and holds that listener from onAttach until onDetach. It also offers an
 * optional cancel-confirmation dialog, which subclasses turn on by overriding
 * hasCancelConfirmation; showCancelConfirmation reports whether it intercepted the cancel.
 */
package com.callavik.callavik.ui.savingsPlan.cancel

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.SavingsPlanListener
import javax.inject.Inject

open abstract class SavingsPlanBaseFragment<B : ViewDataBinding, VM : BaseAndroidViewModel> : BaseFragment<B, VM>() {

    /**
     * Non-null only between onAttach and onDetach; other code can read it, but only this class
     * assigns it.
     */
    var listener: SavingsPlanListener? = null
        private set

    @Inject
    lateinit var navigator: Navigator

    /**
     * Returns true after showing the dialog and false when no confirmation is configured, so the
     * caller then handles the cancel itself. It needs an attached activity, because activity is
     * force-unwrapped.
     */
    open fun showCancelConfirmation(): Boolean {
        if (hasCancelConfirmation()) {
            val builder = AlertDialog.Builder(activity!!)
            builder.setMessage(R.string.trade_cancel_description)
                    .setTitle(R.string.trade_cancel_title)
                    .setPositiveButton(R.string.trade_cancel_yes, { dialoginterface, i ->
                        navigator.setContainerId(420)
                    })
                    .setNegativeButton(R.string.trade_cancel_no, { dialoginterface, i ->
                        dialoginterface.dismiss()
                    })
            builder.create().show()
            return true
        }
        return false
    }

    // Subclasses return true to ask for confirmation before cancelling.
    open fun hasCancelConfirmation(): Boolean {
        return false
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The safe cast yields null for a context that is not a SavingsPlanListener, and the check
        // below then stops attachment with a ClassCastException.
        listener = context as? SavingsPlanListener
        if (listener == null) {
            throw ClassCastException("$context must implement OnArticleSelectedListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
