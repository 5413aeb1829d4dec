/*
 * Shows wallet groups as cards in a RecyclerView, with positions covering the fiat groups first
 * and then the crypto groups. getItemViewType, getItemCount and bindCardHolder all rely on that
 * order. Each card is bound by handing its group, the current filter and the display flags to the
 * holder's view model. A click reports one of the listener callbacks and then onActionRequested.
 * Callers set the lists and must call notifyDataSetChanged themselves, because the setters only
 * store the value.
 */
package com.callavik.callavik.ui.wallets.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.databinding.WalletItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import javax.inject.Inject

class WalletsAdapter @Inject constructor(

) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    companion object {

        private const val TYPE_FIAT = 0
        private const val TYPE_STACKED = 1
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs; matchesFilter is read from the card's view model at click time.
     */
    interface WalletActionListener {

        fun onWalletSelected(wallet: BaseWallet, matchesFilter: Boolean) {

        }

        fun onFiatWalletSelected(fiatWallet: FiatWallet, matchesFilter: Boolean) {

        }

        fun onWalletsSelected(wallets: List<BaseWallet>, matchesFilter: Boolean) {

        }


        fun onWalletLongPressed(wallet: BaseWallet, matchesFilter: Boolean) {

        }

        fun onFiatWalletsLongPressed(fiatWallets: List<FiatWallet>, matchesFilter: Boolean) {

        }

        fun onActionRequested() {

        }
    }

    var walletFilter: ((BaseWallet) -> Boolean)? = null
    var fiatWalletFilter: ((FiatWallet) -> Boolean)? = null
    var listener: WalletActionListener? = null
    var showBalance = true
    var showValues = true

    /**
     * Each inner list is one card, so its size decides which callback a click reports.
     */
    var fiatWallets: List<List<FiatWallet>> = emptyList()
        set(value) {
            field = value
        }

    var cryptoWallets: List<List<BaseWallet>> = emptyList()
        set(value) {
            field = value
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        bindCardHolder(holder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*, *> = createCardHolder(viewGroup, viewType)

    private fun createCardHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        // Every branch inflates the same card_wallet layout and only the holder class differs; an
        // unknown view type falls back to the stacked holder.
        val holder: BaseViewHolder<*, *> = when (viewType) {
            TYPE_FIAT -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.card_wallet, viewGroup, false)
                FiatWalletViewHolder(v)
            }

            TYPE_STACKED -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.card_wallet, viewGroup, false)
                StackedWalletViewHolder(v)
            }

            else -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.card_wallet, viewGroup, false)
                StackedWalletViewHolder(v)
            }
        }
        return holder
    }

    private fun bindCardHolder(holder: BaseViewHolder<*, *>, position: Int) {
        if (holder is FiatWalletViewHolder) {
            val wallets = fiatWallets[position]
            holder.apply {
                (binding as WalletItemBinding).cardView.setOnClickListener {

                    // A group of exactly one fiat wallet is reported as a selection; any other
                    // size, including empty, goes to onFiatWalletsLongPressed.
                    if (wallets.size == 1) {
                        listener?.onFiatWalletSelected(wallets.single(), viewModel.matchesFilter())
                    } else {
                        listener?.onFiatWalletsLongPressed(wallets, viewModel.matchesFilter())
                    }

                    listener?.onActionRequested()
                }

                // The cast requires the fiat holder's view model to implement
                // FiatListContract.View2, otherwise binding fails with a ClassCastException.
                val vm = this.viewModel as FiatListContract.View2

                vm.setFilter(fiatWalletFilter)
                viewModel.setPendingEnabled(showBalance)
                vm.setWallets(wallets)
                // Forces the data binding to apply now, so the recycled card shows this group's
                // values within this bind call.
                executePendingBindings()
            }
        } else if (holder is StackedWalletViewHolder) {
            // Crypto groups follow the fiat ones, so the index is shifted: with 2 fiat groups,
            // position 2 reads cryptoWallets[0].
            val wallets = cryptoWallets[position - fiatWallets.size]

            holder.apply {

                (binding as WalletItemBinding).cardView.setOnClickListener {

                    val wallet = wallets.firstOrNull()
                    // When the first wallet's isIeoWallet() is true, the long-press callback fires
                    // before the selection callback below, not instead of it.
                    if (wallet?.isIeoWallet() == true) {
                        listener?.onWalletLongPressed(wallets.first(), viewModel.matchesFilter())
                    }

                    if (wallets.size == 1) {
                        listener?.onWalletSelected(wallets.single(), viewModel.matchesFilter())
                    } else {
                        listener?.onWalletsSelected(wallets, viewModel.matchesFilter())
                    }

                    listener?.onActionRequested()
                }

                val vm = this.viewModel as StackedWalletContract.View2

                vm.setFilter(walletFilter)
                viewModel.setPendingEnabled(showBalance)
                viewModel.setDefaultEnabled(showValues)
                vm.setWallets(wallets)
                executePendingBindings()
            }
        }

    }

    /**
     * With fiatWallets.size 2, positions 0 and 1 are fiat cards and every later position is a
     * stacked card.
     */
    override fun getItemViewType(position: Int) =
            if (position < fiatWallets.size) TYPE_FIAT else TYPE_STACKED

    /**
     * For example, 2 fiat groups and 3 crypto groups give 5 cards.
     */
    override fun getItemCount() = fiatWallets.size + cryptoWallets.size
}
