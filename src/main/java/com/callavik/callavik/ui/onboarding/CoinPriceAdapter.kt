/*
 * Shows a growing list of CoinPrice items in a RecyclerView, one chart view holder per item,
 * binding each holder's view model to the price at its position. New prices are only appended at
 * the end.
 */
package com.callavik.callavik.ui.onboarding

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callavik.callavik.R
import com.callavik.callavik.data.CoinPrice

import javax.inject.Inject

class CoinPriceAdapter @Inject constructor() : RecyclerView.Adapter<CoinChartViewHolder>()
{
    val coinPrices: MutableList<CoinPrice> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinChartViewHolder
    {
        val chartView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_onboarding_chart, parent, false)
        return CoinChartViewHolder(chartView)
    }

    override fun onBindViewHolder(holder: CoinChartViewHolder, position: Int)
    {
        holder.viewModel.bind(coinPrices[position])
    }

    override fun getItemCount(): Int = coinPrices.size

    fun addCoinPrice(coinPrice: CoinPrice)
    {
        // The old size is the index the new item takes, so read it before adding. For example,
        // with 3 prices the new one lands at position 3, and only that one row is announced.
        val changedItem = coinPrices.count()
        coinPrices.add(coinPrice)
        notifyItemRangeInserted(changedItem, 1)
    }
}
