/*
 * Lists wallet deposit addresses in a RecyclerView, one row_deposit_address row per entry, each
 * driven by its view holder's ClipboardHelper.
 */
package com.callavik.callavik.ui.wallets.detail.deposit.address

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.remote.json.JsonWalletAddressAttributes
import javax.inject.Inject

class DepositAddressAdapter @Inject constructor() : RecyclerView.Adapter<WalletAddressViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must signal the change for
     * rows to redraw.
     */
    var items: List<JsonWalletAddressAttributes> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: WalletAddressViewHolder, position: Int) {
        val address = items[position]
        viewHolder.viewModel.updateWalletAddress(address)
        // Runs after the model update so the binding reads the new address at once, not on a later
        // frame.
        viewHolder.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WalletAddressViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val v = inflater.inflate(R.layout.row_deposit_address, viewGroup, false)
        return WalletAddressViewHolder(v)
    }
}
