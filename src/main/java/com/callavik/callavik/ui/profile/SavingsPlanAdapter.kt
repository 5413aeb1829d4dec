/*
 * Shows savings plans in a RecyclerView and keeps the rows current as plans change. Binding hands
 * each plan to the row's view model and registers this adapter as that view model's plan listener.
 * This lets onPlanChanged swap updated plans into the list, while row clicks go to the weakly held
 * SavingsPlanView.
 */
package com.callavik.callavik.ui.profile

import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.savings.SavingsPlan
import java.lang.ref.WeakReference
import javax.inject.Inject

open class SavingsPlanAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SavingsPlanViewModel.PlanListener {
	var plans: MutableList<SavingsPlan> = arrayListOf()
	/**
	 * Held weakly so the adapter does not keep the view alive; clicks do nothing when this is
	 * unset or the view has been collected.
	 */
	var listener: WeakReference<SavingsPlanView>? = null

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val plan = plans[position]
		val holder = viewHolder as ProfileMenuViewHolder
		holder.viewModel.bindPlan(plan)
		(holder.viewModel as SavingsPlanViewModel).listener = WeakReference<SavingsPlanViewModel.PlanListener>(this)

		with(viewHolder) {
			itemView.setOnClickListener {
				listener?.get()?.showSavingsPlan(plan)
			}
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
		val rootView = LayoutInflater.from(viewGroup.context).inflate(R.layout.viewholder_savings_plan_status, viewGroup, false)
		return ProfileMenuViewHolder(rootView)
	}

	override fun getItemCount(): Int {
		return plans.size
	}

	override fun onPlanChanged(plan: SavingsPlan) {
		// Plans are matched by id, and an update for a plan not in the list is dropped. The index
		// is taken now, while the replacement and notifyItemChanged are posted to run on the main
		// thread.
		val pr = plans.firstOrNull { it.id == plan.id } ?: return
		val foundIndex = plans.indexOf(pr)
		Handler(Looper.getMainLooper()).post {
			plans[foundIndex] = plan
			notifyItemChanged(foundIndex)
		}
	}

}
