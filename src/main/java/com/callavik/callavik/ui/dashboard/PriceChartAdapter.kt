/*
 * Holds a growing list of coin prices for a RecyclerView and shows each one as a chart row.
 * Clicking a row's chart reports that row's price to a weakly held CoinPriceListener. Prices
 * arrive one at a time through addPrice, which appends the price and signals a single inserted
 * item.
 */
package com.callavik.callavik.ui.dashboard

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.CoinPrice
import java.lang.ref.WeakReference
import javax.inject.Inject

class PriceChartAdapter @Inject constructor(): RecyclerView.Adapter<CoinPriceViewHolder>() {

    var listener: WeakReference<CoinPriceListener>? = null
    private val prices = mutableListOf<CoinPrice>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinPriceViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_chart, parent, false)
        return CoinPriceViewHolder(v)
    }

    override fun getItemCount(): Int = prices.size

    override fun onBindViewHolder(holder: CoinPriceViewHolder, position: Int) {
        val coinPrice = prices[position]

        holder.viewModel.bind(coinPrice)
        // The listener is set again on every bind, so a recycled holder reports the price it now
        // shows.
        holder.chart.setOnClickListener { listener?.get()?.onCoinPriceSelected(coinPrice) }
    }

    /**
     * Returns the backing list itself, not a copy, so prices added later show up in it.
     */
    fun getPrices(): List<CoinPrice> = prices

    fun addPrice(coinPrice: CoinPrice) {
        val size = prices.size
        prices.add(coinPrice)
        // The insert position is the old size; for example, with 3 prices the new one goes in at
        // index 3.
        notifyItemRangeInserted(size, 1)
    }
}
