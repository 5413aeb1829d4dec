/*
 * Chart marker that writes the highlighted entry's value into the layout's tvContent text and
 * places itself centred above the touched point.
 */
package com.callavik.callavik.ui.custom

import android.content.Context
import android.widget.TextView
import com.callavik.callavik.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class PriceMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val contentView: TextView = findViewById<TextView>(R.id.tvContent)!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // Candle entries show their high with no decimals, and other entries show y with five
        // decimals.
        if (e is CandleEntry) {

            contentView.text = "" + Utils.formatNumber(e.high, 0, true)
        } else {

            contentView.text = "" + Utils.formatNumber(e!!.y, 5, true)
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so a 200 by 80 marker is drawn
        // at (-100, -80) from the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
