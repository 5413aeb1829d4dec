/*
 * Shows the user's price alerts in a RecyclerView and lets the user cancel them one at a time.
 * Each row's data goes through its holder's item view model. A cancel tap first reports the
 * alert's id to a weakly held listener. It then removes the alert from this adapter's own list and
 * tells the RecyclerView which rows moved.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.callavik.callavik.R
import com.callavik.callavik.data.model.PriceAlert
import java.lang.ref.WeakReference

class PriceAlertAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any cancel tap, because reading an unassigned lateinit property
     * throws. Once the weak reference is cleared, taps still remove the row but nobody hears about
     * it.
     */
    lateinit var listener: WeakReference<OnPriceAlertCancelListener>
    var priceAlerts = mutableListOf<PriceAlert>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_price_alert, parent, false)
        return PriceAlertViewHolder(view)
    }

    override fun getItemCount() = priceAlerts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast holds because onCreateViewHolder only ever creates PriceAlertViewHolder.
        val item = priceAlerts[position]
        (holder as PriceAlertViewHolder).viewModel.bindPriceAlert(item)
        holder.itemView.findViewById<ImageView>(R.id.cancel)!!.setOnClickListener {
            // The position is read at click time; a row already removed has no position.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The id is read before the removal below, so it belongs to the tapped row.
            listener.get()?.onPriceAlertCancelled(priceAlerts[currentPosition].id)
            // The range notify rebinds the following rows so they show the shortened list.
            priceAlerts.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            notifyItemRangeChanged(currentPosition, itemCount)
        }
    }

    interface OnPriceAlertCancelListener {
        fun onPriceAlertCancelled(id: String)
    }
}
