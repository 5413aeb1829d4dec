/*
 * Hosts an MPAndroidChart line chart, a balance switcher that fades between texts, and period
 * toggles, all inflated from one data-binding layout. The constructor inflates the layout, then
 * configures the chart once and registers this view as its value-selection and gesture listener.
 * Callers then push points through setChartValues and mark the active range with selectPeriod.
 * Points plot a timestamp in milliseconds on x against the value on y. A marker view shows the
 * touched point.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.ChartValue
import com.callavik.callavik.databinding.RatesChartBinding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Calendar

class ChartView : FrameLayout, OnChartGestureListener, OnChartValueSelectedListener {

    /**
     * Set once in the constructor and used by every other method, so it must be assigned before
     * configureChart runs.
     */
    var binding: RatesChartBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching to this FrameLayout makes the inflated layout its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chart, this, true)

        configureChart()

        // The switcher builds its text views through this factory, so every view it swaps in gets
        // the big header style.
        binding.overallBalance.setFactory {
            val t = TextView(context)
            // The one-argument setTextAppearance exists only from API 23, so older devices need
            // the deprecated call that takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                t.setTextAppearance(context, R.style.Text_BigHeader)
            } else {
                t.setTextAppearance(R.style.Text_BigHeader)
            }
            t
        }
        val fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        // Both fades last 800 ms, so a new balance fades in while the old one fades out.
        fadeIn.duration = 800
        fadeOut.duration = 800
        binding.overallBalance.inAnimation = fadeIn
        binding.overallBalance.outAnimation = fadeOut
    }

    /**
     * Turns off dragging, zooming, legend, description and both axes, leaving a bare line that
     * still accepts taps for the marker.
     */
    fun configureChart() {
        binding.ratesChart.setTouchEnabled(true)
        binding.ratesChart.isDragEnabled = false
        binding.ratesChart.setScaleXEnabled(false)
        binding.ratesChart.setScaleYEnabled(false)
        binding.ratesChart.setScaleEnabled(false)
        binding.ratesChart.setPinchZoom(false)
        binding.ratesChart.setDrawMarkers(true)
        binding.ratesChart.legend.isEnabled = false
        binding.ratesChart.description.isEnabled = false
        binding.ratesChart.xAxis.setDrawAxisLine(false)
        binding.ratesChart.xAxis.setDrawGridLines(false)
        binding.ratesChart.axisRight.isEnabled = false
        // Zero offsets let the plot fill the view edge to edge with no room kept for labels.
        binding.ratesChart.setViewPortOffsets(0f,0f,0f,0f)
        binding.ratesChart.axisLeft.setDrawAxisLine(false)
        binding.ratesChart.axisLeft.setDrawGridLines(true)
        binding.ratesChart.axisLeft.granularity = 500f
        binding.ratesChart.axisLeft.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        binding.ratesChart.axisLeft.textColor = Color.WHITE
        binding.ratesChart.xAxis.isEnabled = false
        binding.ratesChart.axisLeft.isEnabled = false
        binding.ratesChart.xAxis.textColor = Color.WHITE
        binding.ratesChart.axisRight.setDrawLabels(false)

        binding.ratesChart.setOnChartValueSelectedListener(this)
        binding.ratesChart.onChartGestureListener = this

        // The marker needs the chart reference to place itself inside the chart's bounds.
        val marker = PriceMarkerView(context, R.layout.markerview)
        marker.chartView = binding.ratesChart
        binding.ratesChart.marker = marker
    }

    fun setChartValues(rates: List<ChartValue>, animate: Boolean) {
        val data = binding.ratesChart
        // Each ChartValue becomes an Entry whose x is its time in epoch milliseconds as a Float
        // and whose y is its value.
        val values = rates.map { rate ->
            val cal = Calendar.getInstance()
            cal.time = rate.time
            Entry(cal.timeInMillis.toFloat(), rate.value.toFloat())
        }

        // An empty list returns early and leaves the chart showing its previous data.
        if (values.isEmpty()) return

        val dataSet = LineDataSet(values, "")
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        dataSet.lineWidth = 1f
        dataSet.setDrawFilled(true)
        dataSet.color = ContextCompat.getColor(context, R.color.colorAccent)
        // 255 makes the fill under the line fully opaque in the window background color.
        dataSet.fillAlpha = 255
        dataSet.fillColor = ContextCompat.getColor(context, R.color.windowBg)

        val lineData = LineData(dataSet)
        data.data = lineData

        if (animate) {
            // The chart redraws whether or not this runs; animateY only makes the line grow upward
            // over one second.
            data.animateY(1000)
        }
    }

    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    /**
     * Any gesture that is not a single tap clears the highlight, so the marker stays only after a
     * tap.
     */
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            binding.ratesChart.highlightValues(null)
        }
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {}

    /**
     * Periods other than these four leave the toggles as they are.
     */
    fun selectPeriod(period: Period) {
        when (period) {
            Period.DAY -> binding.day.isChecked = true
            Period.WEEK -> binding.week.isChecked = true
            Period.MONTH -> binding.month.isChecked = true
            Period.YEAR -> binding.year.isChecked = true
            else -> {}
        }
    }
}
