/*
 * Lets trade screens ask the user to confirm cancelling a trade. confirmCancel consults the
 * shouldConfirmCancel hook, which is false unless a subclass overrides it. When the hook is true,
 * it shows a dialog whose positive button finishes through the injected navigator with result 420.
 */
package com.callavik.callavik.ui.trade.base

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.support.v7.app.AlertDialog
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import javax.inject.Inject

abstract class BaseTradeFragment<B:ViewDataBinding, VM : LifecycleViewModel<*>> : BaseFragment2<B, VM>() {

    @Inject
    lateinit var navigator : Navigator

    open fun confirmCancel(): Boolean {
        if (shouldConfirmCancel()) {
            val alertDialog = AlertDialog.Builder(activity!!)
            val alert = alertDialog.setMessage(R.string.trade_cancel_description).setTitle(R.string.trade_cancel_title)
                .setPositiveButton(R.string.trade_cancel_yes) { _, _ ->
                    navigator.finishWithResult(420)
                }.setNegativeButton(R.string.trade_cancel_no, DismissClickListener)
            alert.create().show()
            // True tells the caller the dialog now owns the cancel decision; false means nothing
            // was shown and the caller should cancel on its own.
            return true
        }
        return false
    }

    open fun shouldConfirmCancel() : Boolean  = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A single stateless listener shared by every dialog; the negative button only closes the
     * dialog and leaves the screen as it was.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }
    }
}
