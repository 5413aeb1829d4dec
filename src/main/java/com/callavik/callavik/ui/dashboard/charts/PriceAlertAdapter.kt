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
     * Held weakly so the adapter does not keep the listener alive. It must be assigned before any
     * cancel click.
     */
    lateinit var listener: WeakReference<OnPriceAlertCancelListener>
    var priceAlerts = mutableListOf<PriceAlert>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_price_alert, parent, false)
        return PriceAlertViewHolder(view)
    }

    override fun getItemCount() = priceAlerts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = priceAlerts[position]
        (holder as PriceAlertViewHolder).viewModel.bindPriceAlert(item)
        holder.itemView.findViewById<ImageView>(R.id.cancel)!!.setOnClickListener {
            listener.get()?.onPriceAlertCancelled(item.id)
            // position is captured at bind time. The range notify rebinds the following rows so
            // their captured positions match the shortened list.
            priceAlerts.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }

    interface OnPriceAlertCancelListener {
        fun onPriceAlertCancelled(id: String)
    }
}
