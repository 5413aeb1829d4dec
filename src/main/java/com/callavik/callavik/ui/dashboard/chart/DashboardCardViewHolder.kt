/*
 * Row holder for a dashboard coin card. Its init injects dependencies and binds the view, and
 * CoinsAdapter binds each asset through its view model.
 */
package com.callavik.callavik.ui.dashboard.chart

import android.view.View
import com.callavik.callavik.databinding.DashboardCardBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class DashboardCardViewHolder(view: View) :
	BaseViewHolder<DashboardCardBinding, ChartItemViewModel>(view),
	BaseView {

	init {
		component.inject(this)
		bindView(view)
	}

}
