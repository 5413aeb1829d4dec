/*
 * Refreshes price rows already laid out in a RecyclerView, writing straight into their views
 * instead of going through the adapter. For each asset it walks the adapter positions, picks the
 * row whose item view tag matches the asset symbol, and fills four views: percent change,
 * direction triangle, fiat change and price. Euro amounts are converted to the default fiat before
 * formatting, and the colour follows the sign of the 24-hour percent change.
 */
package com.callavik.callavik.ui.assets

import android.graphics.PorterDuff
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.interfaces.Asset
import java.util.Locale

class AssetPriceUpdater (recylerView: RecyclerView,
                         private val formatter: AmountFormatter,
                         private val priceConverter: CurrencyConverter,
                         private val defaultFiat: Fiat,
                         private val resources: ResourceProvider): AssetListView {

    private val recyclerView: RecyclerView = recylerView

    override fun updateAssets(assets: List<Asset>) {
        for (asset in assets) {

            // The scan restarts at position 0 for each asset, so the cost is the number of assets
            // times the item count.
            var position = 0
            val length = recyclerView.adapter!!.itemCount
            while(position >= 0 && position <= length) {
                // This returns null for positions that have no laid-out view holder, so only rows
                // currently on screen are changed.
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                // The tag and symbol are compared case-insensitively, so a tag "btc" matches the
                // symbol "BTC".
                if (holder !=null && holder.itemView.tag.toString()
                        .lowercase(Locale.US) == asset.symbol.lowercase(Locale.US)) {
                    val holder = holder.itemView

                    bindPercentChange(asset, holder.findViewById<View>(R.id.percentage_change)!!)
                    bindChangeTriangle(asset, holder.findViewById<ImageView>(R.id.change_triangle)!!)
                    bindFiatChange(asset, holder.findViewById<View>(R.id.fiat_amount_change)!!)
                    bindPrice(asset, holder.findViewById<View>(R.id.coin_in_fiat)!!)

                }

                // The loop stops once it has checked the position equal to the item count.
                if (position == length) {
                    break
                }

                position += 1
            }


        }
    }

    /**
     * The euro price is converted to the default fiat and formatted with the asset's fiat
     * precision. A TextSwitcher gets the value through its own setText, and a plain TextView gets
     * its text directly.
     */
    fun bindPrice(coin: Asset, view: View) {
        val price = priceConverter.eurToFiat(coin.price, defaultFiat)
        val priceValue: String = formatter.formatFiat(price, defaultFiat, coin.precisionForFiat)
        if (view is TextSwitcher) {
            view.setText(priceValue)
        } else if (view is TextView) {
            val priceTextView =  view as TextView
            priceTextView.text = priceValue
        }
    }

    private fun bindFiatChange(asset: Asset, view: View) {
        // The 24-hour change is stored in euros, so it is converted first and then formatted with
        // a sign.
        val change = priceConverter.eurToFiat(asset.euroChangeIn24hr, defaultFiat)
        val formattedChange = formatter.formatSignedFiat(change, defaultFiat, asset.precisionForFiat)
        if (view is TextSwitcher) {
            view.setText(formattedChange)
        } else if (view is TextView) {
            val amountChangeTextView = view as TextView
            amountChangeTextView.text = formattedChange
        }
    }



    /**
     * A negative change gives the error colour and a rotation of 90 degrees; zero or a positive
     * change gives the success colour and -90 degrees. For example, -0.5 turns the triangle to 90
     * degrees in the error colour.
     */
    private fun bindChangeTriangle(asset: Asset, view: ImageView) {
        var color = resources.getColor(R.color.success)
        if (asset.percentChangeIn24hr.toDouble() < 0) {
            color = resources.getColor(R.color.error)

            view.rotation = 90.0f
        } else {
            view.rotation = -90.0f
        }
        // The triangle is made visible every time it is bound.
        view.visibility = View.VISIBLE
        view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun bindPercentChange(asset: Asset, view: View) {

        var color = resources.getColor(R.color.success)
        val percentChangeText = formatter.formatSignedPercent(asset.percentChangeIn24hr)

        if (asset.percentChangeIn24hr.toDouble() < 0) {
            color = resources.getColor(R.color.error)
        }

        if (view is TextSwitcher) {
            (view.nextView as TextView).setTextColor(color)
            view.setText(percentChangeText)
        } else if (view is TextView) {
            val priceChangePercentTextView = view as TextView
            priceChangePercentTextView.setTextColor(color)
            priceChangePercentTextView.text = percentChangeText

        }
    }
}
