/*
 * Shows airdrops, IEOs and affiliate earnings in one RecyclerView, with one card layout for each
 * kind. getItemViewType picks a view type from each item's class and onCreateViewHolder inflates
 * the matching card and holder. onBindViewHolder then casts the holder back using the same class
 * checks, so the two methods must stay in step. Clicks and IEO actions go to an AirdropListener
 * that is held only weakly, and IEO rows observe their view model's countdownTarget to drive the
 * countdown view.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.Ieo
import com.callavik.callavik.ui.ieoInvestments.details.BestAffiliateInfo
import java.lang.ref.WeakReference

class AirdropAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface AirdropListener {

        fun openInvestWizard(wallet: BaseWallet)

        fun claimAirdrop(airdrop: Airdrop)

        fun openLink(linkUrl: String)

        fun closeScreen()

        fun openSwap(wallet: BaseWallet)

    }

    /**
     * This must be assigned before any IEO row is bound, because binding reads it at once; being
     * weak, get() can return null, and the calls then do nothing.
     */
    lateinit var listener: WeakReference<AirdropListener>


    /**
     * Nothing in this adapter calls the notify methods, so whoever replaces or edits this list
     * must signal the change.
     */
    var items: MutableList<AirdropItem> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {

            ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.airdrop_card, parent, false)
                viewHolder = AirdropViewHolder2(view)
            }

            IEO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ieo_details_card, parent, false)
                viewHolder = IeoDetailsViewHolder(view)
            }

            AFFILIATE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.card_affiliate_earnings, parent, false)
                viewHolder = AirdropViewHolder(view)
            }

            else -> {
                // This is reached only for view types other than 0, 1 or 2, which getItemViewType
                // never returns, and it falls back to the airdrop card.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.airdrop_card, parent, false)
                viewHolder = AirdropViewHolder2(view)
            }

        }


        return viewHolder
    }

    /**
     * Pushes each non-null countdownTarget value into the countdown view as its end time and skips
     * nulls; the holder must be an IeoDetailsViewHolder or the cast throws.
     */
    private class HolderBalanceObserver(private val holder: RecyclerView.ViewHolder) : android.arch.lifecycle.Observer<Long> {

        override fun onChanged(aLong: Long?) {
            onBalanceChanged(aLong)
        }

        private fun onBalanceChanged(aLong: Long?) {
            if (aLong != null) {
                val ieoHolder = holder as IeoDetailsViewHolder
                ieoHolder.binding.countdownView.setEndTime(aLong)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is Airdrop) {
            val viewHolder2 = holder as AirdropViewHolder2
            viewHolder2.viewModel.bindAirdrop(item)
            // The lambda looks up the listener at click time, so if the listener has been
            // collected since binding, the click does nothing.
            viewHolder2.binding.actionButton.setOnClickListener {
                listener.get()?.claimAirdrop(item)
            }
        } else if (item is Ieo) {
            val ieoHolder = holder as IeoDetailsViewHolder
            ieoHolder.viewModel.bindIeo(item)
            ieoHolder.viewModel.setListener(listener.get())

            val target = ieoHolder.viewModel.countdownTarget
            // The row's context must be a LifecycleOwner or this cast throws, and the observer
            // then follows that owner's lifecycle.
            target.observe(holder.itemView.context as LifecycleOwner, HolderBalanceObserver(holder))

            ieoHolder.binding.learnMoreText.setOnClickListener {
                listener.get()?.openLink(item.linkUrl)
            }


        } else if (item is BestAffiliateInfo) {
            val viewHolder = holder as AirdropViewHolder
            viewHolder.viewModel.bindEarnings(item)
        }


    }

    override fun getItemViewType(position: Int): Int {
        val item = items.get(position)
        // Any item that is neither an Airdrop nor an Ieo maps to AFFILIATE, but onBindViewHolder
        // fills that row only when the item is a BestAffiliateInfo.
        return if (item is Airdrop) {
            ITEM
        } else if (item is Ieo) {
            IEO
        } else {
            AFFILIATE
        }
    }

    companion object {

        private val IEO = 1
        private val ITEM = 0
        private val AFFILIATE = 2
    }
}
