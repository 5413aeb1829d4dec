/*
 * Shows preset trade amounts as cards, each with a fiat line, an asset line and a max label. The
 * caller fills items and sets tradeData before any bind, because tradeData is lateinit and its
 * type and wallets decide the text; taps go to listener with the tapped amount. Every view holder
 * comes from one layout, so viewType is ignored.
 */
package com.callavik.callavik.ui.trade.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.TradeAmount
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.data.WizardData
import javax.inject.Inject

class TradeAmountAdapter
@Inject constructor(private val formatter: AmountFormatter,
                    private val dataRepo: DataRepository) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list that callers change directly; the adapter sends no change notifications of its
    // own.
    val items = ArrayList<TradeAmount>()
    lateinit var tradeData: WizardData
    var listener: OnAmountClickListener? = null
    var clickable: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createAmountViewHolder(parent, viewType)
    }

    fun createAmountViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): TradeAmountAdapter.TradeAmountViewHolder {
        val inflater = LayoutInflater.from(parent!!.getContext())

        val view = inflater.inflate(R.layout.card_trade_amount_preset, parent, false)
        return TradeAmountViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindAmount(holder as TradeAmountViewHolder, position)
    }

    fun bindAmount(viewHolder: TradeAmountViewHolder, position: Int) {
        val amount = items[position]
        // Max amounts are formatted with precision 8, presets with 4.
        val precision = if (amount.isMax) 8 else 4
        val asset = tradeData.assetWallet?.asset
        // Empty when no asset wallet is chosen yet.
        val crypto = asset?.let { formatter.formatAsset(amount.crypto, it, precision, false, false, true, false, false, true) }
                ?: ""
        // Falls back to the repository's fiat when no fiat wallet is set; if both are null the
        // fiat text is empty.
        val fiat = tradeData.fiatWallet?.fiat ?: dataRepo.fiat
        val fiatText = fiat?.let { formatter.formatFiat(amount.fiat, it, null, false, false, false, false) } ?: ""

        // For every type a max amount blanks line1, and types differ in line2. Example: a non-max
        // BUY preset shows fiat on line1 and the asset amount on line2, while a max BUY hides
        // line1, shows the max label and puts the fiat text on line2.
        when (tradeData.type) {
            TradeKind.BUY -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = if (amount.isMax) fiatText else crypto
            }
            TradeKind.SELL -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = crypto

            }
            TradeKind.SEND -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = crypto
            }
            TradeKind.TRANSFER -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = crypto
            }
            // Deposits show only fiat: line2 repeats it and is visible only for the max entry.
            TradeKind.DEPOSIT -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = fiatText
                viewHolder.line2.visibility = if (amount.isMax) View.VISIBLE else View.GONE
            }
            else -> {
                viewHolder.line1.text = if (amount.isMax) "" else fiatText
                viewHolder.line2.text = if (amount.isMax) fiatText else crypto
            }
        }
        // The max label and line1 are shown in turn, never together.
        viewHolder.maxLabel.visibility = if (amount.isMax) View.VISIBLE else View.GONE
        viewHolder.line1.visibility = if (amount.isMax) View.GONE else View.VISIBLE
        // Reads items[position] at click time, using the position captured when this holder was
        // bound.
        viewHolder.rootView.setOnClickListener {
            listener?.onAmountClick(items[position])
        }
    }

    interface OnAmountClickListener {
        fun onAmountClick(amount: TradeAmount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Looks up the three text views once per holder; the !! assertions fail at creation if the
    // layout lacks any of them.
    class TradeAmountViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val line1: TextView = rootView.findViewById<TextView>(R.id.row_trade_amount_preset_line1_tv)!!
        val line2: TextView = rootView.findViewById<TextView>(R.id.row_trade_amount_preset_line2_tv)!!
        val maxLabel: TextView = rootView.findViewById<TextView>(R.id.row_trade_amount_preset_max_tv)!!
    }
}
