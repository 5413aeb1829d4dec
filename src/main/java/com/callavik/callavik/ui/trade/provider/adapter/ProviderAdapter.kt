/*
 * Lists payment providers as cards, one per entry in providers. Creation always inflates the same
 * layout into a ProviderViewHolder, so binding can cast without a type check. Binding sets a click
 * listener that reports the position to listener. When fiat is set, it also binds the provider and
 * fiat to the holder's view model.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Provider
import javax.inject.Inject

class ProviderAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ProviderSelectionListener? = null

    var fiat: Fiat? = null

    var providers = listOf<Provider>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        return createProviderViewHolder(parent, viewType)
    }

    fun createProviderViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.card_payment_provider, parent, false)
        return ProviderViewHolder(view)
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createProviderViewHolder is the only source of holders here.
        bindProviderViewHolder(view as ProviderViewHolder, position)
    }

    fun bindProviderViewHolder(viewHolder: ProviderViewHolder, position: Int) {
        val provider = providers[position]
        viewHolder.binding.cardView.setOnClickListener {
            listener?.onProviderSelected(position)
            listener?.onProviderClicked()
        }
        // When fiat is null, this provider is not given to the view model, though pending bindings
        // still execute.
        fiat?.let { fiat -> viewHolder.viewModel.bind(provider, fiat) }
        viewHolder.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return providers.size
    }
}
