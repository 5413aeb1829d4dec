/*
 * Dashboard screen that lists savings plans. The view model's LiveData list feeds the adapter. A
 * row tap comes back through the adapter's weak listener to this fragment, which opens a details
 * dialog for that plan. The observer is registered in onViewCreated, after the adapter and its
 * listener are attached.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.databinding.SavingsBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog
import com.callavik.callavik.ui.profile.SavingsPlanView
import java.lang.ref.WeakReference

class SavingsPlanOverviewFragment: BaseFragment<SavingsBinding, DashboardSavingsViewModel>(),
	SavingsPlanView {

	override fun getLayoutId() = R.layout.fragment_dashboard_savings_screen

	override fun injectDependencies() {
		fragmentComponent.inject(this)
	}

	val adapter = DashboardSavingsAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.recycleView.adapter = adapter
		super.onViewCreated(view, savedInstanceState)
		adapter.listener = WeakReference(this)
		observeSavingsPlans()
	}

	fun observeSavingsPlans() {
		viewModel.savingsPlans.observe(this, Observer<List<SavingsPlan>> { plans ->
			plans?.let {
				// A null emission is skipped. Otherwise the adapter gets its own mutable copy and
				// the whole list is redrawn.
				adapter.plans = plans.toMutableList()
				adapter.notifyDataSetChanged()
			}
		})
	}

	override fun showSavingsPlan(plan: SavingsPlan) {
		val args = Bundle()
		val dialog = SavingsPlanDetailsDialog()
		args.putParcelable("saving_plan", plan)
		dialog.arguments = args
		// The plan reaches the dialog as a parcelable under the saving_plan key. When the fragment
		// has no activity, no dialog is shown.
		activity?.let { dialog.show(it.getSupportFragmentManager(), "price_dialog_fragment_tag") }
	}

}
