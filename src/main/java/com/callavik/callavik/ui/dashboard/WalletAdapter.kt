/*
 * Lists fiat wallets in a RecyclerView, binding each row's WalletViewModel and forwarding row taps
 * to a weakly held WalletListener. setWallets swaps in a whole new list and redraws every row.
 */
package com.callavik.callavik.ui.dashboard

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.FiatWallet
import java.lang.ref.WeakReference
import javax.inject.Inject

class WalletAdapter @Inject constructor(): RecyclerView.Adapter<WalletViewHolder>() {

    var listener: WeakReference<WalletListener>? = null
    private var wallets = emptyList<FiatWallet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_funds_wallets, parent, false)
        return WalletViewHolder(v)
    }

    override fun getItemCount(): Int = wallets.size

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val wallet = wallets[position]

        holder.viewModel.bindWallet(wallet)
        // The listener is set again on each bind, so a recycled row reports the wallet it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener { listener?.get()?.onWalletSelected(wallet) }

        holder.executePendingBindings()
    }

    fun setWallets(value: List<FiatWallet>) {
        // Stored by reference, not copied.
        wallets = value

        // Every row is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
