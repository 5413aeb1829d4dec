/*
 * Shows payout providers as cards, each provider paired with its payout accounts, with an optional
 * add card at the end. The item count and getItemViewType both depend on showAddCard, so the add
 * card always takes the slot after the last provider. onCreateViewHolder picks the layout from
 * that view type. onBindViewHolder wires clicks to listener and gives the provider, fiat and
 * accounts to the card's view model.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.Provider
import javax.inject.Inject

class PayoutProviderAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before any provider card is bound, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fiat: Fiat
    var showAddCard: Boolean = false
    var listener: ProviderSelectionListener? = null
    var items = listOf<Pair<Provider, List<PayoutAccount>>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_CARD gets the add card layout.
        return if (viewType == TYPE_CARD) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.card_payout_provider, parent, false)
            PayoutProviderViewHolder(view)
        } else {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.card_add, parent, false)
            AddCardViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PayoutProviderViewHolder) {
            val (provider, accounts) = items[position]
            val binding = viewHolder.binding
            binding.cardView.setOnClickListener {
                // Reports the position first and then the plain click; onAddClicked is fired only
                // by the add card.
                listener?.onProviderSelected(position)
                listener?.onProviderClicked()
            }
            viewHolder.viewModel.bindWithAccounts(provider, fiat, accounts)
            viewHolder.executePendingBindings()
        } else {
            viewHolder.itemView.setOnClickListener {
                listener?.onAddClicked()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: three items with showAddCard true give four rows, and position 3 is the add
        // card.
        return if (showAddCard && position == itemCount - 1) {
            TYPE_ADD_CARD
        } else {
            TYPE_CARD
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (showAddCard) 1 else 0
    }

    class AddCardViewHolder(private val view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val TYPE_CARD = 0

        const val TYPE_ADD_CARD = 1
    }
}
