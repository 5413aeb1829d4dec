/*
 * Extends the BaseView contract with access to a view's root View and its line chart.
 */
package com.callavik.callavik.ui.dashboard

import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.github.mikephil.charting.charts.LineChart

interface ChartHolder : BaseView {

    val rootView: View
    val chart: LineChart
}
