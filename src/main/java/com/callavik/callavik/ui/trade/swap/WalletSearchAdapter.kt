/*
 * Lists wallets in a RecyclerView for the wallet search screen, with each row bound through its
 * holder's view model. setWallets replaces the whole list and redraws it. Tapping a row reports
 * that wallet to listener, which can be null, in which case taps do nothing.
 */
package com.callavik.callavik.ui.trade.swap

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import javax.inject.Inject

class WalletSearchAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>()

{
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SwapItemViewHolder, whatever
        // viewType is.
        bindWalletViewHolder(holder as SwapItemViewHolder, position)
    }

    var listener: SwapSelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createWalletViewHolder(parent, viewType)
    }

    private val wallets = arrayListOf<BaseWallet>()

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter until
     * setWallets is called again.
     */
    fun setWallets(coins: List<BaseWallet>) {
        wallets.clear()
        wallets.addAll(coins)
        notifyDataSetChanged()
    }

    fun createWalletViewHolder(parent: ViewGroup, viewType: Int): SwapItemViewHolder {
        return SwapItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_swap_search,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return wallets.size
    }

    fun bindWalletViewHolder(holder: SwapItemViewHolder, position: Int) {
        // The click handler captures the wallet bound at this moment, and a recycled row gets a
        // new handler on its next bind.
        wallets[position].let { wallet ->
            holder.viewModel.bindWallet(wallet)
            holder.itemView.setOnClickListener {
                listener?.onWalletSelected(wallet)
            }
        }
    }
}
