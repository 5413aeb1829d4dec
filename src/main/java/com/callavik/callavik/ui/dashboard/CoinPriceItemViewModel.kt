/*
 * Fills the data-binding fields of one coin row from a CoinPrice and draws its rate history as a
 * small filled line chart in the ChartHolder view. bind converts the coin's euro price and 24-hour
 * change into the user's fiat, formats them, and sets the fields that depend on the sign. If the
 * item has rates, bind sets the chart up as a static picture and calls drawChart; otherwise it
 * hides the chart. Every view access uses a safe call, so binding without an attached view only
 * updates the observable fields.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.graphics.Color
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class CoinPriceItemViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val api: ApiService,
        private val rxBus: EventBus,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        private val dataRepo: DataRepository
) : BaseViewModel<ChartHolder>() {

    private val disposables = CompositeDisposable()
    val name = ObservableField<String>()
    val price = ObservableField<String>()
    val percentChange = ObservableField<String>()
    val euroChange = ObservableField<String>()
    val logoUrl = ObservableField<String>()
    val negative = ObservableField<Boolean>()
    val arrowRotation = ObservableField<Int>()
    private val priceUpdates = MutableLiveData<PriceUpdates>()
    /**
     * The fiat is read once, when the view model is created, so later changes in the repository do
     * not reach this instance; a euro fiat built in place is used when the repository has none.
     */
    private val fiat: Fiat = dataRepo.fiat ?: Fiat("", "euro", 2, "EUR", 1.0, minWithdrawEur = 0.0, hasWallets = false)

    fun bind(item: CoinPrice) {
        // Tags the row's root view with the coin symbol so the row can be told apart by symbol.
        view?.rootView?.tag = item.coin.symbol

        name.set(item.coin.name)
        val priceInFiat = priceConverter.eurToFiat(item.coin.price, fiat)
        val euroChangeInFiat = priceConverter.eurToFiat(item.coin.euroChangeIn24hr, fiat)
        price.set(formatter.formatFiat(priceInFiat, fiat, item.coin.precisionForFiat))
        logoUrl.set(item.coin.logoUrl)
        percentChange.set(formatter.formatSignedPercent(item.coin.percentChangeIn24hr))
        // The sign comes from a text search for '-' in the percent string, so "-0.5" counts as
        // negative and "0.5" or "0" do not; the same test picks an arrow rotation of 90 for
        // negative and -90 otherwise.
        negative.set(item.coin.percentChangeIn24hr.contains('-'))
        euroChange.set(formatter.formatSignedFiat(euroChangeInFiat, fiat, item.coin.precisionForFiat))
        arrowRotation.set(if (item.coin.percentChangeIn24hr.contains('-')) 90 else -90)
        // The chart is shown only when there is rate history; an empty list hides it.
        if (!item.rates.isEmpty()) {
            view?.chart?.let {
                it.visibility = View.VISIBLE
                it.setDragEnabled(false)
                it.setScaleXEnabled(false)
                it.setScaleYEnabled(false)
                it.setScaleEnabled(false)
                it.setPinchZoom(false)
                it.setDrawMarkers(false)
                it.legend.isEnabled = false
                it.description.isEnabled = false
                it.xAxis.setDrawAxisLine(false)
                it.xAxis.setDrawGridLines(false)
                it.axisRight.isEnabled = false
                // Zero offsets let the line and fill reach every edge of the chart view.
                it.setViewPortOffsets(0f, 0f, 0f, 0f)  // left, top, right, bottom
                it.axisLeft.setDrawAxisLine(false)
                it.axisLeft.setDrawGridLines(true)
                it.axisLeft.granularity = 500f
                it.axisLeft.position = YAxis.YAxisLabelPosition.INSIDE_CHART
                it.axisLeft.textColor = Color.WHITE
                it.xAxis.isEnabled = false
                it.axisLeft.isEnabled = false
                it.xAxis.textColor = Color.WHITE
                it.axisRight.setDrawLabels(false)
            }
            // Drawn without animation whenever a row is bound.
            drawChart(item.rates, false)
        } else {
            view?.chart?.visibility = View.GONE
        }

    }

    /**
     * Each Rate becomes one Entry, with x as its time in epoch milliseconds and y as its value,
     * both as floats, in list order.
     */
    private fun drawChart(list: List<Rate>, animate: Boolean) {
        view?.chart?.let {
            val rawData = ArrayList<Entry>()
            list.forEach {
                // The calendar only turns the rate's Date into epoch milliseconds.
                val c = Calendar.getInstance()
                c.setTime(it.time)
                val x = c.getTimeInMillis()
                val entry = Entry(x.toFloat(), it.value.toFloat())
                rawData.add(entry)
            }
            // With no entries the chart's existing data is left as it is.
            if (rawData.isEmpty()) return

            val dataSet = LineDataSet(rawData, "")
            dataSet.setDrawValues(false)
            dataSet.setDrawCircles(false)
            dataSet.setDrawHighlightIndicators(false)
            dataSet.lineWidth = .1f
            dataSet.setDrawFilled(true)
            dataSet.fillColor = resourceProvider.getColor(R.color.windowBg)
            // An alpha of 255 makes the windowBg-coloured fill under the line fully opaque.
            dataSet.fillAlpha = 255
            it.data = LineData(dataSet)
            // When requested, the line is revealed along x over 1000 ms.
            if (animate) it.animateX(1000)
        }
    }
}
