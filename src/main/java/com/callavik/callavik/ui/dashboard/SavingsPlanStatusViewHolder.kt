/*
 * Row holder for a dashboard savings plan card. Its init injects dependencies and binds the view,
 * and the binding's menu view serves the profile menu.
 */
package com.callavik.callavik.ui.dashboard

import android.view.View
import com.callavik.callavik.databinding.SavingsPlanBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.profile.ProfileMenu

class SavingsPlanStatusViewHolder(view: View)
	: BaseViewHolder<SavingsPlanBinding, SavingsPlanCardViewModel>(view), ProfileMenu {

	init {
		component.inject(this)
		bindView(view)
	}

	override val menuView: View
		get() = binding.menu

}
