/*
 * Shows the user's savings plans. When the profile is unverified or savings are unavailable, it
 * instead fills a maintenance container with a verification or maintenance fragment. In the list
 * case it gives the adapter a weak listener reference and mirrors savingsPlans into it. Every
 * reload goes through viewModel.clear, which refetches the plans. It runs on resume, when the
 * details dialog is dismissed, and after setPlanData pops the back stack.
 */
package com.callavik.callavik.ui.profile

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.databinding.MySavingsBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanListener
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import java.lang.ref.WeakReference

class MySavingsActivity : BaseAndroidViewModelActivity<MySavingsBinding, MySavingsViewModel>(), SavingsPlanView, SavingsPlanDetailsDialog.DismissListener,
        SavingsPlanListener {

    val savingsAdapter = SavingsPlanAdapter()

    override val layoutXmlId: Int
        get() = R.layout.activity_mysavings

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent2.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.savings)
        // Verification is checked first, so an unverified profile gets the verification fragment
        // even if savings are also unavailable.
        if (viewModel.isProfileUnverified()) {
            binding.maintenanceRoot.visibility = View.VISIBLE
            viewModel.showVerificationFragment()
        } else if (viewModel.isSavingsUnavailable()) {
            binding.maintenanceRoot.visibility = View.VISIBLE
            viewModel.showSavingsPlanFragment()
        } else {
            binding.maintenanceRoot.visibility = View.GONE
            binding.recycleView.adapter = savingsAdapter
            // The weak reference keeps the adapter from holding the activity strongly.
            savingsAdapter.listener = WeakReference(this)
            observePlans()
        }

    }

    fun observePlans() {
        // Null lists are skipped. Each new list is copied into the adapter and the whole list is
        // redrawn.
        viewModel.savingsPlans.observe(this, Observer { planList ->
            planList?.let { list ->
                savingsAdapter.plans = list.toMutableList()
                savingsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun showSavingsPlan(plan: SavingsPlan) {
        val bundle = Bundle()
        val priceDialogFragment = SavingsPlanDetailsDialog()
        bundle.putParcelable("saving_plan", plan)
        priceDialogFragment.arguments = bundle
        priceDialogFragment.setListener(WeakReference(this))
        priceDialogFragment.show(supportFragmentManager, "price_dialog_fragment_tag")
    }

    override fun onResume() {
        // Runs before super.onResume, so plans are refetched every time the screen returns.
        viewModel.clear()
        super.onResume()
    }

    override fun onDismissed() {
        viewModel.clear()
    }

    /**
     * The SMS step confirmed a pending plan: it closes, and the plans reload.
     */
    override fun setPlanData(savingsPlanData: SavingsPlanData?) {
        supportFragmentManager.popBackStack()
        viewModel.clear()
    }

    /** Only the savings wizard calls these two. */
    override fun onConfirm() {}

    override fun onCancel() {}

}
