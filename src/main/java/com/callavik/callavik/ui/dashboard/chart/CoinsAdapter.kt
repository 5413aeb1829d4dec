/*
 * Lists assets as dashboard cards for the current period. Each row's view model is bound with the
 * asset and period, and a tap is reported to a weakly held listener. Changing assets or period
 * does not redraw by itself, so the caller must notify the adapter.
 */
package com.callavik.callavik.ui.dashboard.chart

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.Asset
import java.lang.ref.WeakReference
import javax.inject.Inject

class CoinsAdapter @Inject constructor(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	interface CoinsAdapterListener {
		/**
		 * The default body does nothing, so implementers override it only when they want clicks.
		 */
		fun onAssetClick(asset: Asset?) {}
	}

	var clickListener: WeakReference<CoinsAdapterListener?>? = null
	var assets: List<Asset> = listOf()
	var period: Period = Period.DAY

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_funds_crypto, viewGroup, false)
		return DashboardCardViewHolder(view)
	}

	override fun getItemCount(): Int {
		return assets.size
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val asset = this.assets[position]
		val gridHolder = viewHolder as DashboardCardViewHolder
		gridHolder.itemView.tag = asset.symbol
		gridHolder.viewModel.bind(asset, period)
		viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				clickListener?.get()?.onAssetClick(asset)
			}
		})
		// Applies the bound values at once, so a recycled row does not briefly show the previous
		// asset.
		gridHolder.executePendingBindings()
	}

}
