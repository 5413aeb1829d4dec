/*
 * Binds a dashboard chart-switch layout to a coin price item and sets up its three text switchers,
 * each with its own view factory and styling and a shared 800 ms fade in and out. The chart and
 * root view are exposed through ChartHolder. Construction injects dependencies, binds the view and
 * only then runs initViews, because that setup reads both the binding and the injected resources.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.Observable
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.DashboardChartSwitchBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.dashboard.ChartHolder
import com.callavik.callavik.ui.dashboard.CoinPriceItemViewModel
import com.github.mikephil.charting.charts.LineChart
import javax.inject.Inject

class CoinChartViewHolder(itemView: View) : BaseViewHolder<DashboardChartSwitchBinding, CoinPriceItemViewModel>(itemView), ChartHolder {
    override val chart: LineChart get() = binding.chart
    override val rootView: View get() = itemView
    @Inject lateinit var resources: ResourceProvider

    init {
        component.inject(this)
        bindView(itemView)
        initViews()
    }

    fun initViews() {
        binding.fiatAmountChange.setFactory {
            TextView(itemView.context)
        }

        // Percentage views start grey; the callback below recolours whichever of them will be
        // shown next.
        binding.percentageChange.setFactory {
            TextView(itemView.context).apply { setTextColor(resources.getColor(R.color.textGrey)) }
        }

        binding.coinInFiat.setFactory {
            TextView(itemView.context).apply {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(resources.getColor(android.R.color.black))
            }
        }



        // Colour the upcoming percentage text by the sign of the change
        binding.model?.negative?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender != null) {
                    // A missing model or negative field counts as not negative, so the next
                    // percentage text gets the success colour.
                    val isNegative = binding.model?.negative?.get() ?: false
                    (binding.percentageChange.nextView as TextView).setTextColor(resources.getColor(if (isNegative) R.color.error else R.color.success))
                }
            }
        })

        // Each animation instance is shared by all three switchers, so changing a duration here
        // changes all of them.
        val inAnim = AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_in)
        val outAnim = AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_out)
        inAnim.duration = 800
        outAnim.duration = 800

        binding.fiatAmountChange.inAnimation = inAnim
        binding.fiatAmountChange.outAnimation = outAnim

        binding.percentageChange.inAnimation = inAnim
        binding.percentageChange.outAnimation = outAnim

        binding.coinInFiat.inAnimation = inAnim
        binding.coinInFiat.outAnimation = outAnim
    }
}
