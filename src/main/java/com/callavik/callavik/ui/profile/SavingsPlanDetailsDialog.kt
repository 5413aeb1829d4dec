/*
 * Shows a savings plan's details in a dialog that is as wide as the screen and as tall as its
 * content. The plan comes from the fragment arguments and goes to the view model, along with a
 * weak reference to this dialog as its listener. Every callback closes the dialog.
 */
package com.callavik.callavik.ui.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SavingsPlanItemBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment
import java.lang.ref.WeakReference

class SavingsPlanDetailsDialog :
    BaseMvvmDialogFragment<SavingsPlanItemBinding, SavingsPlanDetailViewModel>(),
    ProfileCallbacks {

    companion object {
        private const val SAVINGS_PLAN_KEY = "saving_plan"
    }

    /**
     * Held weakly, so the dialog does not keep the listener alive. A null or cleared reference
     * means no one is notified.
     */
    private var listener: WeakReference<DismissListener>? = null

    override fun getLayoutId() = R.layout.dialog_savings_plan_details

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the window attributes are edited and then assigned back to the window.
        val params: ViewGroup.LayoutParams = dialog.window!!.attributes
        // setting the width to full size of screen
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // giving height as per content size
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan is null if the arguments are missing or have no saving_plan entry.
        viewModel.plan = arguments?.getParcelable(SAVINGS_PLAN_KEY)
        viewModel.listener = WeakReference(this)
        viewModel.attach(this, savedInstanceState)
    }

    /**
     * Unlike the other callbacks, this one dismisses without notifying the DismissListener.
     */
    override fun refreshProfile() {
        this.dismiss()
    }

    override fun showLoading() {
        this.dismiss()
        listener?.get()?.onDismissed()
    }

    override fun hideLoading() {
        this.dismiss()
        listener?.get()?.onDismissed()
    }

    override fun showError() {
        this.dismiss()
        listener?.get()?.onDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setListener(listener: WeakReference<DismissListener>?) {
        this.listener = listener
    }

    interface DismissListener {
        fun onDismissed()
    }
}
