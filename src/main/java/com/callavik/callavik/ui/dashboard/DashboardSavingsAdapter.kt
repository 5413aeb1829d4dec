/*
 * Shows each savings plan as a status card. It inflates the status layout, hands the plan to the
 * row's view model, and forwards a row tap to the listener held by the inherited adapter by
 * calling its showSavingsPlan with that plan.
 */
package com.callavik.callavik.ui.dashboard

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.ui.profile.SavingsPlanAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class DashboardSavingsAdapter @Inject constructor() : SavingsPlanAdapter() {

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = LayoutInflater.from(viewGroup.context)
			.inflate(R.layout.viewholder_savings_plan_status, viewGroup, false)

		return SavingsPlanStatusViewHolder(itemView)
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val plan = plans[position]
		val plansViewHolder = viewHolder as SavingsPlanStatusViewHolder
		plansViewHolder.viewModel.bindPlan(plan)
		// The row's view model gets a weak reference back to this adapter, so it can reach the
		// adapter without keeping it alive.
		plansViewHolder.viewModel.listener = WeakReference(this)
		viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				// The listener is read at tap time, so a cleared or unset reference makes the tap
				// do nothing.
				listener?.get()?.showSavingsPlan(plan)
			}
		})
	}
}
