/*
 * Recycler row holder for a coin price chart. It injects itself and binds its item view, then
 * exposes the binding's chart and the item view as the ChartHolder that CoinPriceItemViewModel
 * configures and draws into.
 */
package com.callavik.callavik.ui.dashboard

import android.view.View
import com.callavik.callavik.databinding.DashboardChartBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart

class CoinPriceViewHolder(itemView: View) : BaseViewHolder<DashboardChartBinding, CoinPriceItemViewModel>(itemView), ChartHolder {
    init {
        component.inject(this)
        bindView(itemView)
        // reads the binding once after the view is bound
        binding
    }

    override val chart: LineChart
        get() = binding.chart

    override val rootView: View
        get() = itemView
}
